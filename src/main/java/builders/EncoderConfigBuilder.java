/*
 * Mutable field bag for an encoder setup; build copies every field into a new EncoderConfig.
 */
package builders;

import android.util.Size;

public class EncoderConfigBuilder {
    public String mimeType;
    public int profile;
    public camera.EncoderTimebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public encoding.DataSpace dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int keyFrameInterval;
    public int bitrate;

    /**
     * Each call makes a fresh config, so later assignments to the builder don't change configs
     * already built.
     */
    public encoding.EncoderConfig build() {
        return new encoding.EncoderConfig(this);
    }
}
