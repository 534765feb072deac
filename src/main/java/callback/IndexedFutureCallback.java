package callback;

import com.google.common.util.concurrent.FutureCallback;

import helpers.Helpers;
import processing.EncoderSession;

/** A future callback chosen by kind; kind 10 finishes configuring an encoder session. */
public class IndexedFutureCallback implements FutureCallback {
    public final int kind;
    public final Object target;

    public IndexedFutureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 10) {
            EncoderSession session = (EncoderSession) target;
            session.encoder = result;
            session.state = 4;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind == 10) {
            Helpers.log("VideoEncoderSession", "VideoEncoder configuration failed: " + error);
            ((EncoderSession) target).state = 5;
        }
    }
}
