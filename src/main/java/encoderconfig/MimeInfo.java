/*
 * Pairs a mime type with its matching VideoProfile, which MimeResolver leaves null when none
 * matches.
 */
package encoderconfig;

public class MimeInfo {
    public final String mimeType;
    public final camera.VideoProfile profile;

    public MimeInfo(String mimeType, camera.VideoProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
