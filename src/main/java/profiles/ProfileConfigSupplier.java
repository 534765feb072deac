package profiles;

import android.util.Range;
import android.util.Size;

import builders.EncoderConfigBuilder;
import camera.EncoderTimebase;
import camera.VideoProfile;
import capture.DynamicRangeSpec;
import encoderconfig.DefaultConfigSupplier;
import encoding.EncoderConfig;
import video.VideoSpec;

/** An encoder config from a device profile, its bitrate scaled to the resolution's area. */
public class ProfileConfigSupplier extends DefaultConfigSupplier {
    public final VideoProfile profile;

    public ProfileConfigSupplier(String mime, EncoderTimebase timebase, VideoSpec videoSpec, Size size, VideoProfile profile, DynamicRangeSpec range, Range frameRates) {
        super(mime, timebase, videoSpec, size, range, frameRates);
        this.profile = profile;
    }

    @Override
    public EncoderConfig get() {
        EncoderConfigBuilder b = builder();
        b.profile = profile.profile;
        b.bitrate = (int) ((long) profile.bitrate * size.getWidth() * size.getHeight() / ((long) profile.width * profile.height));
        return b.build();
    }
}
