package camera;

import androidx.lifecycle.z_2;

public class CameraHandle {
    public final String id;
    public final z_2 stateData;

    public CameraHandle(String id, z_2 stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public z_2 getStateData() {
        return stateData;
    }
}
