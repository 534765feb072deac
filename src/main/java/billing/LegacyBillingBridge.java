/*
 * Resolves the billing client class, its purchase-history listener interface and the String-typed
 * query method by reflection, so construction fails if any is missing; ListenerHandler fills
 * purchaseHistory per product type.
 */
package billing;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LegacyBillingBridge {
    public final Object client;
    public final Class clientClass;
    public final Class listenerClass;
    /**
     * Left non-final because BillingBridge replaces it.
     */
    public Method queryMethod;
    public final Map purchaseHistory = new HashMap();

    public LegacyBillingBridge(Object client) throws ReflectiveOperationException {
        this.client = client;
        clientClass = Class.forName("billingclient.BillingClient");
        listenerClass = Class.forName("billingclient.PurchaseHistoryListener");
        queryMethod = clientClass.getMethod("queryPurchaseHistoryAsync", String.class, listenerClass);
    }
}
