/*
 * Serves as the invocation handler for a proxy purchase-history listener; every other proxied
 * method is ignored and returns null.
 */
package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ListenerHandler implements InvocationHandler {
    public final LegacyBillingBridge bridge;
    public final ProductType productType;
    public final Runnable runnable;

    public ListenerHandler(LegacyBillingBridge bridge, ProductType productType, Runnable runnable) {
        this.bridge = bridge;
        this.productType = productType;
        this.runnable = runnable;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onPurchaseHistoryResponse")) {
            // Stores the response's second argument under the product type's value, e.g. "subs",
            // replacing any earlier response before the runnable is told.
            bridge.purchaseHistory.put(productType.value, args[1]);
            runnable.run();
        }
        return null;
    }
}
