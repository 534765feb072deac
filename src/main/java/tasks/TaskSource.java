/*
 * Completes one future with a result or an exception; once it is completed, later calls do not
 * change it.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

public class TaskSource {
    public final CompletableFuture task = new CompletableFuture();

    public void setResult(Object result) {
        task.complete(result);
    }

    public void setException(Exception error) {
        task.completeExceptionally(error);
    }
}
