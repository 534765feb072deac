/*
 * Pairs a stopwatch with a metric builder seeded with the URL and method. The builder's start time
 * stays zero until it is set.
 */
package network;

public class RequestMetric {
    public final timing.Stopwatch timer;
    public final MetricBuilder builder = new MetricBuilder();

    public RequestMetric(String url, String method, transport.TransportService transport, timing.Stopwatch timer) {
        this.timer = timer;
        builder.url = url;
        builder.httpMethod = method;
    }
}
