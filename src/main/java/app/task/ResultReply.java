/*
 * Receives a task's outcome: success without or with a value, or a failure.
 */
package app.task;

public interface ResultReply {
    void succeed();

    void succeedWith(Object result);

    void fail(Throwable error);
}
