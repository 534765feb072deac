/*
 * Builds an encoder config from a camera video profile, taking the profile's codec profile and
 * scaling its bitrate by pixel area.
 */
package profiles;

import android.util.Range;
import android.util.Size;

public class ProfileConfigSupplier extends encoderconfig.DefaultConfigSupplier {
    public final camera.VideoProfile profile;

    public ProfileConfigSupplier(String mime, camera.EncoderTimebase timebase, video.VideoSpec videoSpec, Size size, camera.VideoProfile profile, capture.DynamicRangeSpec range, Range frameRates) {
        super(mime, timebase, videoSpec, size, range, frameRates);
        this.profile = profile;
    }

    @Override
    public encoding.EncoderConfig get() {
        builders.EncoderConfigBuilder b = builder();
        b.profile = profile.profile;
        // The values are widened to long before multiplying to avoid int overflow. For example,
        // 20000000 at 3840x2160 scaled to 1920x1080 gives 20000000 * 2073600 / 8294400 = 5000000.
        b.bitrate = (int) ((long) profile.bitrate * size.getWidth() * size.getHeight() / ((long) profile.width * profile.height));
        return b.build();
    }
}
