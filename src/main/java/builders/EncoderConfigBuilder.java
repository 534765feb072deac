package builders;

import android.util.Size;

import camera.EncoderTimebase;
import encoding.DataSpace;
import encoding.EncoderConfig;

/** Builds an encoder config. */
public class EncoderConfigBuilder {
    public String mimeType;
    public int profile;
    public EncoderTimebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpace dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int keyFrameInterval;
    public int bitrate;

    public EncoderConfig build() {
        return new EncoderConfig(this);
    }
}
