package network;

import timing.Stopwatch;
import transport.TransportService;

/** A network request metric, timed by its stopwatch. */
public class RequestMetric {
    public final String url;
    public final String method;
    public final TransportService transport;
    public final Stopwatch timer;
    public final MetricBuilder builder = new MetricBuilder();

    public RequestMetric(String url, String method, TransportService transport, Stopwatch timer) {
        this.url = url;
        this.method = method;
        this.transport = transport;
        this.timer = timer;
        builder.url = url;
        builder.httpMethod = method;
    }
}
