package perf;

/** What an HTTP metric measures. */
public class HttpMetricOptions {
    public final String url;
    public final HttpMethod httpMethod;

    public HttpMetricOptions(String url, HttpMethod httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }
}
