package channel;

import handlers.IndexedReply;

/** The engine's messenger. */
public interface MessageTransport {
    void send(String channel, Object message, IndexedReply reply);
}
