package encoderconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import builders.EncoderConfigBuilder;
import camera.EncoderTimebase;
import capture.DynamicRangeSpec;
import encoding.DataSpace;
import encoding.EncoderConfig;
import video.VideoSpec;

import java.util.function.Supplier;

/** An encoder config from the video spec alone. */
public class DefaultConfigSupplier implements Supplier {
    public final String mime;
    public final EncoderTimebase timebase;
    public final VideoSpec videoSpec;
    public final Size size;
    public final DynamicRangeSpec range;
    public final Range frameRates;

    public DefaultConfigSupplier(String mime, EncoderTimebase timebase, VideoSpec videoSpec, Size size, DynamicRangeSpec range, Range frameRates) {
        this.mime = mime;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.size = size;
        this.range = range;
        this.frameRates = frameRates;
    }

    @Override
    public EncoderConfig get() {
        return builder().build();
    }

    protected EncoderConfigBuilder builder() {
        EncoderConfigBuilder b = new EncoderConfigBuilder();
        b.mimeType = mime;
        b.profile = -1;
        b.inputTimebase = timebase;
        b.resolution = size;
        b.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        b.dataSpace = DataSpace.of(range);
        b.frameRate = (Integer) frameRates.getUpper();
        b.captureFrameRate = b.frameRate;
        b.keyFrameInterval = 1;
        b.bitrate = videoSpec.bitrate;
        return b;
    }
}
