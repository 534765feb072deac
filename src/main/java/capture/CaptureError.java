/*
 * Checked exception carrying only a message, passed to CaptureCallback.onError.
 */
package capture;

public class CaptureError extends Exception {
    public CaptureError(String message) {
        super(message);
    }
}
