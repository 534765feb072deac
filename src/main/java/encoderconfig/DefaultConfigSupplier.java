/*
 * Supplies an EncoderConfig from the given mime type, timebase, spec, size, range and frame rates
 * plus fixed defaults; subclasses may override builder.
 */
package encoderconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import java.util.function.Supplier;

public class DefaultConfigSupplier implements Supplier {
    public final String mime;
    public final camera.EncoderTimebase timebase;
    public final video.VideoSpec videoSpec;
    public final Size size;
    public final capture.DynamicRangeSpec range;
    public final Range frameRates;

    public DefaultConfigSupplier(String mime, camera.EncoderTimebase timebase, video.VideoSpec videoSpec, Size size, capture.DynamicRangeSpec range, Range frameRates) {
        this.mime = mime;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.size = size;
        this.range = range;
        this.frameRates = frameRates;
    }

    @Override
    public encoding.EncoderConfig get() {
        return builder().build();
    }

    protected builders.EncoderConfigBuilder builder() {
        builders.EncoderConfigBuilder b = new builders.EncoderConfigBuilder();
        b.mimeType = mime;
        b.profile = -1;
        b.inputTimebase = timebase;
        b.resolution = size;
        // COLOR_FormatSurface makes the encoder take its input from a Surface rather than buffers.
        b.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        // An 8-bit range gives DataSpace.UNSPECIFIED; any other depth, e.g. 10, gives BT.2020 with
        // HLG transfer and limited range.
        b.dataSpace = encoding.DataSpace.of(range);
        // Uses the range's upper bound, e.g. 30 from [15, 30]; the range must hold Integers or the
        // cast throws ClassCastException.
        b.frameRate = (Integer) frameRates.getUpper();
        b.captureFrameRate = b.frameRate;
        b.keyFrameInterval = 1;
        b.bitrate = videoSpec.bitrate;
        return b;
    }
}
