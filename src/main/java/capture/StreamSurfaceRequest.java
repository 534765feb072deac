/*
 * Describes a requested stream surface by size, frame-rate range and dynamic range; the serviced
 * flag starts false and is its only mutable part.
 */
package capture;

import android.util.Range;
import android.util.Size;

public class StreamSurfaceRequest {
    public final Size resolution;
    public final Range frameRateRange;
    public final DynamicRangeSpec dynamicRange;
    public boolean serviced;

    public StreamSurfaceRequest(Size resolution, Range frameRateRange, DynamicRangeSpec dynamicRange) {
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
        this.dynamicRange = dynamicRange;
    }

    public boolean isServiced() {
        return serviced;
    }
}
