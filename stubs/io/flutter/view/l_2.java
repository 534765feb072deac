// Stand-in for the engine's message channel: sends encoded messages through the messenger.
package io.flutter.view;

import channel.MessageTransport;
import channel.PayloadCodec;
import handlers.IndexedReply;

public class l_2 {
    public final MessageTransport messenger;
    public final String name;
    public final PayloadCodec codec;
    public final Object taskQueue;

    public l_2(MessageTransport messenger, String name, PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void z(Object message, IndexedReply reply) {
        messenger.send(name, codec.encode(message), reply);
    }
}
