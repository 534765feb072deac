/*
 * Callback that receives either a success result or an error code, message and details.
 */
package perf;

public interface ResultSink {
    void success(Object result);

    void error(String code, String message, Object details);
}
