/*
 * Immutable video spec holding a bitrate.
 */
package video;

public class VideoSpec {
    public final int bitrate;

    public VideoSpec(int bitrate) {
        this.bitrate = bitrate;
    }
}
