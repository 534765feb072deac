package app.task;

import docstore.StoreSettings;

/** The app a Firestore job runs against, and its store settings. */
public class AppSpec {
    public final String appName;
    public final StoreSettings settings;

    public AppSpec(String appName, StoreSettings settings) {
        this.appName = appName;
        this.settings = settings;
    }
}
