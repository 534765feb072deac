// Stand-in for the billing client's purchase-history listener.
package billingclient;

import java.util.List;

public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(int code, List purchases);
}
