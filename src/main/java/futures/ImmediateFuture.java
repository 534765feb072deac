package futures;

/** An already completed future: kind 1 failed with value, any other kind holding it. */
public class ImmediateFuture extends com.google.common.util.concurrent.AbstractFuture {
    public ImmediateFuture(int kind, Object value) {
        if (kind == 1) {
            setException((Throwable) value);
        } else {
            set(value);
        }
    }
}
