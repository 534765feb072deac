package video;

import encoding.VideoEncoder;
import encoding.EncoderConfig;
import executors.SerialExecutor;
import processing.EncoderSession;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** A video recorder: its media settings, encoder profiles and current encoder session. */
public class VideoRecorder {
    public final Executor executor;
    public final SerialExecutor sequentialExecutor;
    public final Function encoderFactory = config -> new VideoEncoder((EncoderConfig) config);
    public final AtomicReference mediaSpec;
    public final List encoderProfiles;
    public EncoderSession encoderSession;
    public boolean glProcessingEnabled;
    public EncoderConfig encoderConfig;
    public boolean persistentRecording;
    public Object videoEncoder;

    public VideoRecorder(Executor executor, MediaSettings settings, List encoderProfiles) {
        this.executor = executor;
        this.sequentialExecutor = new SerialExecutor(executor);
        this.mediaSpec = new AtomicReference(settings);
        this.encoderProfiles = encoderProfiles;
        this.encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    public boolean isPersistentRecordingInProgress() {
        return persistentRecording;
    }

    public static Object currentValue(AtomicReference r) {
        return r.get();
    }
}
