package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the client's tasks in order on one worker thread. */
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
