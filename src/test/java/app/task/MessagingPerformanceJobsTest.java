/*
 * Checks the messaging and performance jobs of DeferredTask. Auto-init is set through a
 * MessagingHandler and read back from a TaskSource, and an incoming intent is handed to an
 * IntentProcessor. Traces and HTTP metrics are started under numeric handles kept in static maps
 * of PerformancePlugin, and kinds 29 and -1 initialise a SessionManager. Results arrive either
 * through a TaskSource's task or through Sink, which records each success value or error code in
 * call order.
 */
package app.task;

import static org.junit.Assert.*;
import android.content.*;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;
import handlers.IntentProcessor;
import network.RequestMetric;
import outcome.ResultValue;
import perf.*;
import pushmessaging.MessagingHandler;
import sessions.PerfSession;
import tasks.TaskSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MessagingPerformanceJobsTest {
    static class Sink implements ResultSink {
        final List calls = new ArrayList();

        public void success(Object result) {
            // Successes are unwrapped from ResultValue so that handles can be compared directly as
            // numbers.
            calls.add(((ResultValue) result).value);
        }

        public void error(String code, String message, Object details) {
            calls.add(code);
        }
    }

    static TaskSource autoInit(Map arguments) {
        TaskSource source = new TaskSource();
        new DeferredTask(new MessagingHandler(), arguments, source, 8).run();
        return source;
    }

    @Test
    public void autoInitIsSetAndReadBack() {
        assertEquals(Map.of("isAutoInitEnabled", false), autoInit(Map.of("enabled", false)).task.join());
        assertEquals(Map.of("isAutoInitEnabled", true), autoInit(Map.of("enabled", true)).task.join());
        TaskSource missing = autoInit(Map.of());
        // Without an enabled argument the task completes exceptionally with a NullPointerException
        // as its cause, so join throws.
        assertTrue(assertThrows(Exception.class, missing.task::join).getCause() instanceof NullPointerException);
    }

    @Test
    public void intentIsHandledAndTheTaskAlwaysCompleted() {
        IntentProcessor processor = new IntentProcessor();
        TaskSource source = new TaskSource();
        new DeferredTask(processor, new Intent().putExtra("message_id", "m1"), source, 16).run();
        assertEquals("m1", ((android.os.Bundle) processor.messages.get(0)).getString("message_id"));
        assertNull(source.task.join());
        TaskSource failed = new TaskSource();
        // A null intent throws out of run, yet the task is still completed, with null.
        assertThrows(NullPointerException.class, new DeferredTask(processor, null, failed, 16)::run);
        assertTrue(failed.task.isDone() && failed.task.join() == null);
    }

    @Test
    public void tracesAreStartedUnderNewHandles() {
        Sink sink = new Sink();
        PerformancePlugin plugin = new PerformancePlugin();
        new DeferredTask(sink, "checkout", plugin, 13).run();
        new DeferredTask(sink, "", plugin, 13).run();
        new DeferredTask(sink, "search", plugin, 13).run();
        long handle = (Long) sink.calls.get(0);
        // An empty name fails with the code firebase_performance and takes no handle, so search
        // gets the handle right after checkout.
        assertEquals(List.of(handle, "firebase_performance", handle + 1), sink.calls);
        Trace trace = (Trace) PerformancePlugin.traces.get((int) handle);
        assertEquals("checkout", trace.name);
        assertTrue(trace.startMicros > 0);
    }

    @Test
    public void httpMetricsKeepUrlMethodAndStartUnderTheirOwnHandles() {
        Sink sink = new Sink();
        PerformancePlugin plugin = new PerformancePlugin();
        // HTTP metrics draw handles from their own counter, so starting two leaves nextTraceId
        // unchanged.
        int traces = PerformancePlugin.nextTraceId;
        new DeferredTask(new HttpMetricOptions("https://example.com/a", HttpMethod.GET), sink, plugin, 14).run();
        new DeferredTask(new HttpMetricOptions("https://example.com/b", HttpMethod.TRACE), sink, plugin, 14).run();
        long handle = (Long) sink.calls.get(0);
        assertEquals(List.of(handle, handle + 1), sink.calls);
        assertEquals(traces, PerformancePlugin.nextTraceId);
        RequestMetric get = (RequestMetric) PerformancePlugin.httpMetrics.get((int) handle);
        // The request start time kept in the builder equals the start time of the metric's timer.
        assertEquals(List.of("https://example.com/a", "GET", get.timer.startMicros), List.of(get.builder.url, get.builder.httpMethod, get.builder.requestStartMicros));
        assertEquals("TRACE", ((RequestMetric) PerformancePlugin.httpMetrics.get((int) handle + 1)).builder.httpMethod);
    }

    @Test
    public void otherKindsSetTheSession() {
        Context context = RuntimeEnvironment.getApplication();
        // Both 29 and -1 end up initialising the session; the manager keeps the application
        // context, not the context passed in.
        for (int kind : new int[] {29, -1}) {
            SessionManager manager = new SessionManager();
            PerfSession session = new PerfSession();
            new DeferredTask(manager, context, session, kind).run();
            assertSame(context.getApplicationContext(), manager.context);
            assertSame(session, manager.session);
        }
    }
}
