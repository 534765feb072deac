/*
 * Immutable snapshot of an EncoderConfigBuilder: the constructor copies all ten fields into final
 * fields, so builder changes made afterwards don't reach it.
 */
package encoding;

import android.util.Size;

public class EncoderConfig {
    public final String mimeType;
    public final int profile;
    public final camera.EncoderTimebase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final DataSpace dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int keyFrameInterval;
    public final int bitrate;

    /**
     * A builder field never assigned arrives as null or 0; nothing is checked here.
     */
    public EncoderConfig(builders.EncoderConfigBuilder b) {
        mimeType = b.mimeType;
        profile = b.profile;
        inputTimebase = b.inputTimebase;
        resolution = b.resolution;
        colorFormat = b.colorFormat;
        dataSpace = b.dataSpace;
        frameRate = b.frameRate;
        captureFrameRate = b.captureFrameRate;
        keyFrameInterval = b.keyFrameInterval;
        bitrate = b.bitrate;
    }
}
