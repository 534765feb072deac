package app.task;

/** The caller's reply to a Firestore job. */
public interface ResultReply {
    void succeed();

    void succeedWith(Object result);

    void fail(Throwable error);
}
