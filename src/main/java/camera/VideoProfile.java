/*
 * Immutable description of one encoder profile: mime type, profile number, bit depth, bitrate and
 * frame size; MimeResolver matches profiles on mime type and bit depth.
 */
package camera;

public class VideoProfile {
    public final String mimeType;
    public final int profile;
    public final int bitDepth;
    public final int bitrate;
    public final int width;
    public final int height;

    public VideoProfile(String mimeType, int profile, int bitDepth, int bitrate, int width, int height) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.bitDepth = bitDepth;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
