/*
 * Applies an encoder future's outcome to an EncoderSession when kind is 10: success stores the
 * result and sets state 4, failure logs a warning and sets state 5; any other kind ignores both
 * outcomes.
 */
package callback;

/** A future callback chosen by kind; kind 10 finishes configuring an encoder session. */
public class IndexedFutureCallback implements com.google.common.util.concurrent.FutureCallback {
    public final int kind;
    public final Object target;

    public IndexedFutureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 10) {
            processing.EncoderSession session = (processing.EncoderSession) target;
            session.encoder = result;
            session.state = 4;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind == 10) {
            // On failure the session's encoder field is left as it was.
            helpers.Helpers.log("VideoEncoderSession", "VideoEncoder configuration failed: " + error);
            ((processing.EncoderSession) target).state = 5;
        }
    }
}
