package mutation;

/** What must hold of a document before a write: exists null means nothing. */
public class WriteCondition {
    public static final WriteCondition NONE = new WriteCondition(null);
    public final Boolean exists;

    WriteCondition(Boolean exists) {
        this.exists = exists;
    }

    public static WriteCondition exists(boolean exists) {
        return new WriteCondition(exists);
    }
}
