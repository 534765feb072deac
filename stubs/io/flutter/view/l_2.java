// Stand-in for the engine's message channel: sends encoded messages through the messenger.
package io.flutter.view;

public class l_2 {
    public final channel.MessageTransport messenger;
    public final String name;
    public final channel.PayloadCodec codec;

    public l_2(channel.MessageTransport messenger, String name, channel.PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void z(Object message, handlers.IndexedReply reply) {
        messenger.send(name, codec.encode(message), reply);
    }
}
