/*
 * Hands out completion of one CompleterFuture; as with AbstractFuture, only the first set or
 * setException returns true and takes effect.
 */
package concurrent;

public class FutureCompleter {
    public final CompleterFuture future;

    public FutureCompleter(CompleterFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }
}
