package pigeon;

import channel.MessageTransport;
import channel.PayloadCodec;
import webview.InstanceManager;

/** The messenger and the instance manager of the proxies, with their one codec. */
public class ProxyRegistrar {
    public final MessageTransport messenger;
    public final InstanceManager instanceManager;
    final PayloadCodec codec;

    public ProxyRegistrar(MessageTransport messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.codec = new PayloadCodec(instanceManager);
    }

    public PayloadCodec getCodec() {
        return codec;
    }
}
