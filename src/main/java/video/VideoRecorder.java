/*
 * Recorder state shared by surface handling and encoder setup: executors, media settings, encoder
 * profiles, the current encoder session and its encoder. The constructor wraps the executor in a
 * serial executor. It starts with a fresh session built from the same factory and both executors.
 */
package video;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public class VideoRecorder {
    public final Executor executor;
    public final executors.SerialExecutor sequentialExecutor;
    /**
     * Each call makes a new encoder from the given config; sessions hold this factory to build
     * their own encoder.
     */
    public final Function encoderFactory = config -> new encoding.VideoEncoder((encoding.EncoderConfig) config);
    public final AtomicReference mediaSpec;
    public final List encoderProfiles;
    /**
     * Replaced when a new surface request is configured; SessionCallback compares against this
     * field to drop results from older sessions.
     */
    public processing.EncoderSession encoderSession;
    public boolean glProcessingEnabled;
    public encoding.EncoderConfig encoderConfig;
    public boolean persistentRecording;
    public Object videoEncoder;

    public VideoRecorder(Executor executor, MediaSettings settings, List encoderProfiles) {
        this.executor = executor;
        this.sequentialExecutor = new executors.SerialExecutor(executor);
        this.mediaSpec = new AtomicReference(settings);
        this.encoderProfiles = encoderProfiles;
        this.encoderSession = new processing.EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    public boolean isPersistentRecordingInProgress() {
        return persistentRecording;
    }

    public static Object currentValue(AtomicReference r) {
        return r.get();
    }
}
