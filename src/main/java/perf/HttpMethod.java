/*
 * The HTTP methods a metric can record, in alphabetical order.
 */
package perf;

public enum HttpMethod {
    CONNECT, DELETE, GET, HEAD, OPTIONS, PATCH, POST, PUT, TRACE
}
