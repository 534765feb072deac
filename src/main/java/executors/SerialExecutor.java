/*
 * Runs submitted tasks one at a time, in submission order, on the delegate through Guava's
 * sequential executor, even when the delegate is a thread pool.
 */
package executors;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final Executor delegate;
    final Executor sequential;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
        this.sequential = com.google.common.util.concurrent.MoreExecutors.newSequentialExecutor(delegate);
    }

    @Override
    public void execute(Runnable task) {
        sequential.execute(task);
    }
}
