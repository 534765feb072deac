/*
 * Pairs an app name, the key FirestorePlugin caches by, with its store settings.
 */
package app.task;

public class AppSpec {
    public final String appName;
    public final docstore.StoreSettings settings;

    public AppSpec(String appName, docstore.StoreSettings settings) {
        this.appName = appName;
        this.settings = settings;
    }
}
