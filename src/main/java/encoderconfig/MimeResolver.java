package encoderconfig;

import camera.VideoProfile;
import capture.DynamicRangeSpec;
import video.MediaSettings;

import java.util.List;

/** Picks the settings' mime type and the first profile of it with the range's bit depth. */
public final class MimeResolver {
    public static MimeInfo resolve(MediaSettings s, List profiles, DynamicRangeSpec r) {
        for (Object item : profiles) {
            VideoProfile profile = (VideoProfile) item;
            if (profile.mimeType.equals(s.mimeType) && profile.bitDepth == r.bitDepth) {
                return new MimeInfo(s.mimeType, profile);
            }
        }
        return new MimeInfo(s.mimeType, null);
    }
}
