/*
 * Sends a message on a named channel, with an IndexedReply to receive the answer.
 */
package channel;

public interface MessageTransport {
    void send(String channel, Object message, handlers.IndexedReply reply);
}
