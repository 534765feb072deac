/*
 * Mutable holder for a request metric's URL, HTTP method and start time in microseconds.
 */
package network;

public class MetricBuilder {
    public String url;
    public String httpMethod;
    public long requestStartMicros;

    public void setRequestStartMicros(long micros) {
        requestStartMicros = micros;
    }
}
