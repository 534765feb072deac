package channel;

import webview.InstanceManager;

import java.util.ArrayList;
import java.util.List;

/** Encodes a message's objects as their identifiers. */
public class PayloadCodec {
    public final InstanceManager instanceManager;

    public PayloadCodec(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public Object encode(Object message) {
        List encoded = new ArrayList();
        for (Object item : (List) message) {
            encoded.add(instanceManager.addInstance(item));
        }
        return encoded;
    }
}
