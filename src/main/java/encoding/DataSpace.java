/*
 * Color description as MediaFormat standard, transfer and range constants, with a mapping from a
 * DynamicRangeSpec's bit depth.
 */
package encoding;

import android.media.MediaFormat;

public class DataSpace {
    public static final DataSpace UNSPECIFIED = new DataSpace(0, 0, 0);
    public static final DataSpace STANDARD = new DataSpace(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);
    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    public static DataSpace of(capture.DynamicRangeSpec spec) {
        // Depths other than 8 get a new object on each call and the class has no equals, so
        // compare fields rather than references.
        return spec.bitDepth == 8 ? UNSPECIFIED : new DataSpace(MediaFormat.COLOR_STANDARD_BT2020, MediaFormat.COLOR_TRANSFER_HLG, MediaFormat.COLOR_RANGE_LIMITED);
    }
}
