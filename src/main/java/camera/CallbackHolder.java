/*
 * Wraps a single CaptureCallback in a final field.
 */
package camera;

public class CallbackHolder {
    public final CaptureCallback callback;

    public CallbackHolder(CaptureCallback callback) {
        this.callback = callback;
    }
}
