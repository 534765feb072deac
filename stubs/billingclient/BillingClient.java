// Stand-in for the billing service's client: answers unpaid, with only the purchases a test records.
package billingclient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public final Map purchases = new HashMap();

    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryListener listener) {
        listener.onPurchaseHistoryResponse(0, new ArrayList((List) purchases.getOrDefault(type, new ArrayList())));
    }

    public void queryPurchaseHistoryAsync(QueryParams params, PurchaseHistoryListener listener) {
        queryPurchaseHistoryAsync(params.productType, listener);
    }
}
