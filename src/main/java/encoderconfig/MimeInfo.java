package encoderconfig;

import camera.VideoProfile;

/** A mime type, with the profile that fits it or null. */
public class MimeInfo {
    public final String mimeType;
    public final VideoProfile profile;

    public MimeInfo(String mimeType, VideoProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
