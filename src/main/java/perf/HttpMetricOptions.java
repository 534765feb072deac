/*
 * Immutable pairing of a request URL with its HTTP method for an HTTP metric.
 */
package perf;

public class HttpMetricOptions {
    public final String url;
    public final HttpMethod httpMethod;

    public HttpMetricOptions(String url, HttpMethod httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }
}
