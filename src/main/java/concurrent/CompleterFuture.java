package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed from outside. */
public class CompleterFuture extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
