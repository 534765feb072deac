package video;

/** The video part of the media settings. */
public class VideoSpec {
    public final int bitrate;

    public VideoSpec(int bitrate) {
        this.bitrate = bitrate;
    }
}
