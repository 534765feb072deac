// Stand-in for the engine's message channel: sends encoded messages through the messenger.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public final channel.MessageTransport messenger;
    public final String name;
    public final channel.PayloadCodec codec;

    public BasicMessageChannel(channel.MessageTransport messenger, String name, channel.PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, handlers.IndexedReply reply) {
        messenger.send(name, codec.encode(message), reply);
    }
}
