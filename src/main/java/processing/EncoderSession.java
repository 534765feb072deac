/*
 * Holds one encoder session's mutable state: the factory and executors it was built with, its
 * surface request and encoder, and the futures and completers for termination and release.
 */
package processing;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** A video encoder session; state is the ordinal + 1 (1 NOT_INITIALIZED .. 5 RELEASED). */
public class EncoderSession {
    public final Function encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    /**
     * Starts at 1, NOT_INITIALIZED; StateNames.describe turns the stored number back into its
     * name.
     */
    public int state = 1;
    public capture.StreamSurfaceRequest surfaceRequest;
    public ListenableFuture terminationFuture;
    public ListenableFuture releaseFuture;
    public concurrent.FutureCompleter terminationCompleter;
    public concurrent.FutureCompleter releaseCompleter;
    public Object encoder;

    public EncoderSession(Function encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }
}
