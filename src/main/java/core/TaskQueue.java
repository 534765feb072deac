/*
 * Runs enqueued tasks one at a time, in submission order, on a single daemon thread named
 * StoreClient that doesn't keep the JVM alive.
 */
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskQueue {
    final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "StoreClient");
        thread.setDaemon(true);
        return thread;
    });

    public Future enqueue(Runnable task) {
        return worker.submit(task);
    }
}
