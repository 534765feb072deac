/*
 * An AbstractFuture whose protected set and setException are made public so FutureCompleter can
 * complete it.
 */
package concurrent;

public class CompleterFuture extends com.google.common.util.concurrent.AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
