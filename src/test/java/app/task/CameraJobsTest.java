/*
 * Each test builds collaborators, runs a DeferredTask synchronously and checks the state it leaves
 * behind. The encoder tests share helpers that build a recorder with one profile and send a
 * surface request through the request handler. Shared static state such as the quirk map is
 * restored in finally blocks.
 */
package app.task;

import static org.junit.Assert.*;
import android.media.MediaFormat;
import android.util.*;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import camera.*;
import capture.*;
import concurrent.*;
import dualprocessing.DualSurfaceProcessor;
import encoding.*;
import entries.EntryRegistry;
import processing.*;
import quirks.DeviceQuirks;
import video.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    @Test
    public void captureResultGoesToOneCallback() {
        List calls = new ArrayList();
        CallbackHolder holder = new CallbackHolder(new CaptureCallback() {
            public void onError(CaptureError error) {
                calls.add(error);
            }

            public void onSuccess(List results) {
                calls.add(results);
            }
        });
        CaptureError error = new CaptureError("lost");
        List results = List.of("frame");
        // A non-null error goes only to onError, and a null error sends the results to onSuccess,
        // so two runs add exactly two calls in that order.
        new DeferredTask(error, holder, results, 9).run();
        new DeferredTask(null, holder, results, 9).run();
        assertEquals(List.of(error, results), calls);
    }

    @Test
    public void observerIsRemovedFromTheMatchingCameraOnly() {
        Observer observer = value -> { };
        ArrayList cameras = new ArrayList();
        for (String id : List.of("0", "1")) {
            MutableLiveData stateData = new MutableLiveData();
            stateData.observeForever(observer);
            cameras.add(new CameraHandle(id, stateData));
        }
        // An id matching no camera removes nothing, while id 1 detaches the observer from that
        // camera's live data alone.
        new DeferredTask(cameras, observer, "7").run();
        new DeferredTask(cameras, observer, "1").run();
        assertTrue(((CameraHandle) cameras.get(0)).getStateData().hasObservers());
        assertFalse(((CameraHandle) cameras.get(1)).getStateData().hasObservers());
    }

    @Test
    public void rendererIsInitializedOnce() throws Exception {
        SurfaceProcessorImpl single = new SurfaceProcessorImpl();
        DualSurfaceProcessor dual = new DualSurfaceProcessor();
        DynamicRangeSpec range = new DynamicRangeSpec(10);
        CompleterFuture[] futures = new CompleterFuture[4];
        // Even runs use the single processor and odd runs the dual one, so each processor is
        // initialized twice with the same range.
        for (int n = 0; n < 4; n++) {
            futures[n] = new CompleterFuture();
            FutureCompleter completer = new FutureCompleter(futures[n]);
            (n % 2 == 0 ? new DeferredTask(single, range, completer) : new DeferredTask(dual, range, completer)).run();
        }
        assertSame(range, single.renderer.dynamicRange);
        assertSame(range, dual.renderer.dynamicRange);
        // The first initialization on each processor completes with null. Each repeat fails with
        // IllegalStateException, which the future wraps in ExecutionException.
        assertNull(futures[0].get());
        assertNull(futures[1].get());
        for (int n = 2; n < 4; n++) {
            assertTrue(assertThrows(ExecutionException.class, futures[n]::get).getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void releasedProcessorRunsTheFirstRunnable() {
        SurfaceProcessorImpl single = new SurfaceProcessorImpl();
        DualSurfaceProcessor dual = new DualSurfaceProcessor();
        StringBuilder ran = new StringBuilder();
        // When not released, each task runs its second runnable (b, d); when released, its first
        // (a, c), which gives bdac.
        for (boolean released : new boolean[] {false, true}) {
            single.released = released;
            dual.released = released;
            new DeferredTask(single, (Runnable) () -> ran.append("a"), (Runnable) () -> ran.append("b"), 20).run();
            new DeferredTask(dual, (Runnable) () -> ran.append("c"), (Runnable) () -> ran.append("d"), 23).run();
        }
        assertEquals("bdac", ran.toString());
    }

    @Test
    public void entryIsRegisteredUnderItsKey() {
        EntryRegistry registry = new EntryRegistry();
        OutputKey key = new OutputKey();
        Map.Entry entry = new AbstractMap.SimpleEntry("surface", 1);
        new DeferredTask(registry, key, entry, 21).run();
        // The registry stores the exact entry object under the key instance.
        assertSame(entry, registry.entries.get(key));
    }

    static VideoRecorder recorder() {
        // Runnable::run executes tasks inline, so configuration has finished when configure
        // returns. The settings bitrate 10000000 is the fallback that the 8-bit test expects.
        return new VideoRecorder(Runnable::run, new MediaSettings("video/hevc", new VideoSpec(10000000)),
                List.of(new VideoProfile("video/hevc", 2, 10, 20000000, 3840, 2160)));
    }

    static StreamSurfaceRequest request(int bitDepth) {
        return new StreamSurfaceRequest(new Size(1920, 1080), new Range(24, 30), new DynamicRangeSpec(bitDepth));
    }

    static EncoderConfig configure(VideoRecorder recorder, StreamSurfaceRequest request) {
        // The handler configures the recorder for the request, and the resulting config is read
        // back from the recorder.
        new DeferredTask(new SurfaceRequestHandler(recorder), request, EncoderTimebase.UPTIME, 27).run();
        return recorder.encoderConfig;
    }

    @Test
    public void encoderIsConfiguredFromTheMatchingProfile() {
        VideoRecorder recorder = recorder();
        EncoderSession initial = recorder.encoderSession;
        StreamSurfaceRequest request = request(10);
        EncoderConfig config = configure(recorder, request);
        // Profile 2 comes from the recorder's profile. The bitrate scales 20000000 by 1920x1080
        // over 3840x2160 to 5000000. The frame rate is the range's upper bound, 30, and a 10-bit
        // request maps to BT2020 with HLG.
        assertEquals(List.of(2, 5000000, 30, MediaFormat.COLOR_STANDARD_BT2020, MediaFormat.COLOR_TRANSFER_HLG),
                List.of(config.profile, config.bitrate, config.frameRate, config.dataSpace.standard, config.dataSpace.transfer));
        EncoderSession session = recorder.encoderSession;
        // Configuring replaces the initial session with a new one that reaches state 4, READY in
        // StateNames, and holds the serviced request.
        assertNotSame(initial, session);
        assertEquals(4, session.state);
        assertSame(request, session.surfaceRequest);
        assertTrue(request.isServiced());
        // The session's encoder reaches the recorder through the success callback and was built
        // from the same config.
        assertSame(session.encoder, recorder.videoEncoder);
        assertSame(config, ((VideoEncoder) recorder.videoEncoder).config);
        // Configuring again with the same request keeps the current session.
        configure(recorder, request);
        assertSame(session, recorder.encoderSession);
    }

    @Test
    public void eightBitRequestUsesTheDefaultsAndTheQuirk() throws Exception {
        EncoderConfig plain = configure(recorder(), request(8));
        // An 8-bit request falls back to profile -1, the media spec's bitrate and an unspecified
        // data space.
        assertEquals(-1, plain.profile);
        assertEquals(10000000, plain.bitrate);
        assertSame(DataSpace.UNSPECIFIED, plain.dataSpace);
        VideoRecorder recorder = recorder();
        recorder.glProcessingEnabled = true;
        // The quirk goes into the shared static map and is removed in finally, so other tests see
        // no quirk.
        DeviceQuirks.ALL.put(MediaCodecDefaultDataSpaceQuirk.class, new MediaCodecDefaultDataSpaceQuirk());
        try {
            EncoderConfig quirked = configure(recorder, request(8));
            // With GL processing and the quirk, only the data space changes, to STANDARD; the
            // reflection loop checks that every other public field matches the plain config.
            assertSame(DataSpace.STANDARD, quirked.dataSpace);
            for (java.lang.reflect.Field field : EncoderConfig.class.getFields()) {
                assertTrue(field.getName().equals("dataSpace") || Objects.equals(field.get(plain), field.get(quirked)));
            }
        } finally {
            DeviceQuirks.ALL.remove(MediaCodecDefaultDataSpaceQuirk.class);
        }
    }

    @Test
    public void heldRequestIsTakenAgainOnlyWhileRecordingPersists() {
        VideoRecorder recorder = recorder();
        EncoderSession session = recorder.encoderSession;
        StreamSurfaceRequest request = request(10);
        // Seeds the session as already READY (state 4) with this same request.
        session.surfaceRequest = request;
        session.state = 4;
        // Without persistent recording the held request leaves the session in place; with it, the
        // same request is taken again and a new session replaces the old one.
        configure(recorder, request);
        assertSame(session, recorder.encoderSession);
        recorder.persistentRecording = true;
        configure(recorder, request);
        assertNotSame(session, recorder.encoderSession);
    }

    @Test
    public void surfaceUpdateIsCancelledOnTheMainThreadOnly() throws Exception {
        SurfaceOwnerImpl owner = new SurfaceOwnerImpl();
        SurfaceUpdate update = new SurfaceUpdate();
        owner.updateState.queue.add(update);
        owner.activeUpdates.add(update);
        AtomicBoolean offMain = new AtomicBoolean();
        // On a new thread the cancel task throws IllegalStateException, which the FutureTask wraps
        // in ExecutionException, and it leaves its flag unset.
        FutureTask offMainTask = new FutureTask(new DeferredTask(offMain, owner, update, 28), null);
        new Thread(offMainTask).start();
        Throwable thrown = assertThrows(ExecutionException.class, offMainTask::get).getCause();
        assertTrue(thrown instanceof IllegalStateException);
        assertEquals("Surface update cancellation should only occur on main thread.", thrown.getMessage());
        assertFalse(offMain.get());
        AtomicBoolean cancelled = new AtomicBoolean();
        // On the test's own thread the task cancels the update, sets its flag and removes the
        // update from both the queue and the active set.
        new DeferredTask(cancelled, owner, update, 28).run();
        assertTrue(cancelled.get());
        assertTrue(owner.updateState.queue.isEmpty() && owner.activeUpdates.isEmpty());
    }
}
