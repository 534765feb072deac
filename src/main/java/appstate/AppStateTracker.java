/*
 * Exposes one eagerly created shared instance through getInstance.
 */
package appstate;

public class AppStateTracker {
    static final AppStateTracker INSTANCE = new AppStateTracker();

    public static AppStateTracker getInstance() {
        return INSTANCE;
    }
}
