/*
 * Picks the first profile whose mime type and bit depth match the settings and range, else a
 * MimeInfo with a null profile.
 */
package encoderconfig;

import java.util.List;

public final class MimeResolver {
    public static MimeInfo resolve(video.MediaSettings s, List profiles, capture.DynamicRangeSpec r) {
        for (Object item : profiles) {
            camera.VideoProfile profile = (camera.VideoProfile) item;
            if (profile.mimeType.equals(s.mimeType) && profile.bitDepth == r.bitDepth) {
                return new MimeInfo(s.mimeType, profile);
            }
        }
        return new MimeInfo(s.mimeType, null);
    }
}
