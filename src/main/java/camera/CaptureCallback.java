package camera;

import capture.CaptureError;

import java.util.List;

/** The caller's capture callback. */
public interface CaptureCallback {
    void onError(CaptureError error);

    void onSuccess(List results);
}
