/*
 * Extends the legacy bridge for a client whose purchase-history query takes a QueryParams object,
 * built through reflectively found builder methods, instead of a product type string.
 */
package billing;

import java.lang.reflect.Method;

public class BillingBridge extends LegacyBillingBridge {
    public final Class paramsClass;
    public final Class builderClass;
    public final Method newBuilderMethod;
    public final Method setTypeMethod;
    public final Method buildMethod;

    public BillingBridge(Object client) throws ReflectiveOperationException {
        super(client);
        paramsClass = Class.forName("billingclient.QueryParams");
        builderClass = Class.forName("billingclient.QueryParams$Builder");
        newBuilderMethod = paramsClass.getMethod("newBuilder");
        setTypeMethod = builderClass.getMethod("setProductType", String.class);
        buildMethod = builderClass.getMethod("build");
        // Overwrites the String-based method super looked up; since super throws
        // NoSuchMethodException when that overload is absent, the client class must have both
        // overloads.
        queryMethod = clientClass.getMethod("queryPurchaseHistoryAsync", paramsClass, listenerClass);
    }
}
