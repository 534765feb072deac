/*
 * Thin wrappers over Guava Futures: attach a callback run on a given executor, and wrap a future
 * so cancelling the wrapper leaves the original running.
 */
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureUtils {
    public static void addCallback(ListenableFuture f, com.google.common.util.concurrent.FutureCallback cb, Executor e) {
        Futures.addCallback(f, cb, e);
    }

    public static ListenableFuture wrap(ListenableFuture f) {
        return Futures.nonCancellationPropagating(f);
    }
}
