// Stand-in for the device's video encoder: keeps the config it is made from.
package encoding;

public class VideoEncoder {
    public final EncoderConfig config;

    public VideoEncoder(EncoderConfig config) {
        this.config = config;
    }
}
