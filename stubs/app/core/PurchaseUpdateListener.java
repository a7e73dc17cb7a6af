// Stand-in for the Play Billing library's listener of purchases the store reports.
package app.core;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    default void onPurchasesUpdated(BillingOutcome result, List<Purchase> purchases) {
    }
}
