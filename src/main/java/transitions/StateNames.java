package transitions;

/** Names an encoder-session state stored as ordinal + 1. */
public final class StateNames {
    static final String[] NAMES = {"null", "NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    public static String describe(int value) {
        return value >= 0 && value < NAMES.length ? NAMES[value] : String.valueOf(value);
    }
}
