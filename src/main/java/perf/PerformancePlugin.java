/*
 * Holds static registries of traces and HTTP metrics with their id counters. reportError sends an
 * exception's message to a sink under one fixed error code.
 */
package perf;

import java.util.HashMap;

public class PerformancePlugin {
    public static final HashMap traces = new HashMap();
    public static final HashMap httpMetrics = new HashMap();
    public static int nextTraceId;
    public static int nextMetricId;

    public static void reportError(ResultSink s, Exception e) {
        s.error("firebase_performance", e.getMessage(), null);
    }
}
