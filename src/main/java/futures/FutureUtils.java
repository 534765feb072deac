package futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Future helpers over Guava. */
public final class FutureUtils {
    public static void addCallback(ListenableFuture f, FutureCallback cb, Executor e) {
        Futures.addCallback(f, cb, e);
    }

    public static ListenableFuture wrap(ListenableFuture f) {
        return Futures.nonCancellationPropagating(f);
    }
}
