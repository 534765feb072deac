/*
 * Immutable media setup of a MIME type and a video spec; the recorder keeps it in an
 * AtomicReference.
 */
package video;

public class MediaSettings {
    public final String mimeType;
    public final VideoSpec videoSpec;

    public MediaSettings(String mimeType, VideoSpec videoSpec) {
        this.mimeType = mimeType;
        this.videoSpec = videoSpec;
    }
}
