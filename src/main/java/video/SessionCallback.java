/*
 * Future callback for encoder setup. On success with kind 2, it stores the encoder on the recorder
 * only if the recorder's current session is still the one this callback was made for. A superseded
 * session therefore cannot overwrite a newer session's encoder.
 */
package video;

/** A future callback chosen by kind; kind 2 hands a configured session's encoder to the recorder. */
public class SessionCallback implements com.google.common.util.concurrent.FutureCallback {
    public final int kind;
    public final Object handler;
    public final Object session;

    public SessionCallback(int kind, Object handler, Object session) {
        this.kind = kind;
        this.handler = handler;
        this.session = session;
    }

    @Override
    public void onSuccess(Object encoder) {
        VideoRecorder recorder = ((SurfaceRequestHandler) handler).recorder;
        if (kind == 2 && recorder.encoderSession == session) {
            recorder.videoEncoder = encoder;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // A failure is only logged; the recorder keeps whatever encoder it already had.
        if (kind == 2) {
            helpers.Helpers.log("Recorder", "VideoEncoder Setup error: " + error);
        }
    }
}
