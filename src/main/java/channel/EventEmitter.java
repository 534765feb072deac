/*
 * Sink for a stream's events: an error with code, message and details, or end of stream.
 */
package channel;

public interface EventEmitter {
    void error(String code, String message, Object details);

    void endOfStream();
}
