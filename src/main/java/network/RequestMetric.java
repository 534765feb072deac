package network;

public class RequestMetric {
    public final String url;
    public final String method;
    public final transport.TransportService transport;
    public final timing.Stopwatch timer;
    public final MetricBuilder builder = new MetricBuilder();

    public RequestMetric(String url, String method, transport.TransportService transport, timing.Stopwatch timer) {
        this.url = url;
        this.method = method;
        this.transport = transport;
        this.timer = timer;
        builder.url = url;
        builder.httpMethod = method;
    }
}
