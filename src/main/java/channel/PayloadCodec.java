/*
 * Encodes a list message item by item through instanceManager.addInstance, keeping order.
 */
package channel;

import java.util.ArrayList;
import java.util.List;

public class PayloadCodec {
    public final webview.InstanceManager instanceManager;

    public PayloadCodec(webview.InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public Object encode(Object message) {
        List encoded = new ArrayList();
        // Any non-List message throws ClassCastException.
        for (Object item : (List) message) {
            encoded.add(instanceManager.addInstance(item));
        }
        return encoded;
    }
}
