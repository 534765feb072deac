/*
 * Holds the message transport and instance manager for proxy APIs. It builds one payload codec
 * from the instance manager at construction, so every getCodec call returns that same codec.
 */
package pigeon;

public class ProxyRegistrar {
    public final channel.MessageTransport messenger;
    public final webview.InstanceManager instanceManager;
    final channel.PayloadCodec codec;

    public ProxyRegistrar(channel.MessageTransport messenger, webview.InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.codec = new channel.PayloadCodec(instanceManager);
    }

    public channel.PayloadCodec getCodec() {
        return codec;
    }
}
