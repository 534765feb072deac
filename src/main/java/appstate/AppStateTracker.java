package appstate;

/** Tracks the app's state. */
public class AppStateTracker {
    static final AppStateTracker INSTANCE = new AppStateTracker();

    public static AppStateTracker getInstance() {
        return INSTANCE;
    }
}
