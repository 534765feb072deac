/*
 * Immutable pairing of a camera id with the LiveData reporting its state; the getters return the
 * stored references.
 */
package camera;

import androidx.lifecycle.LiveData;

public class CameraHandle {
    public final String id;
    public final LiveData stateData;

    public CameraHandle(String id, LiveData stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public LiveData getStateData() {
        return stateData;
    }
}
