/*
 * Reports a capture's outcome: a CaptureError, or a list of results on success.
 */
package camera;

import java.util.List;

public interface CaptureCallback {
    void onError(capture.CaptureError error);

    void onSuccess(List results);
}
