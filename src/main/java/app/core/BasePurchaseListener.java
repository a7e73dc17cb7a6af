/*
 * Adapts BillingListener: each override wraps the BillingResponse in a PurchaseResult and forwards
 * it to the overload of the same name. A subclass overrides only the overloads it needs, since all
 * of them do nothing by default. A lost billing service connection is passed on as
 * onConnectionLost.
 */
package app.core;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import core.BillingListener;
import core.BillingResponse;

/** Billing listener of the purchase dialog: receives each outcome as a PurchaseResult. */
public abstract class BasePurchaseListener implements BillingListener {
    public void onConnectionLost() {
    }

    public void onConnectionRetry() {
    }

    /**
     * Overloads are told apart by the first parameter type. The wildcard list accepts the List of
     * SkuDetails or Purchase that the forwarding overrides pass.
     */
    public void onSkuDetailsResponse(PurchaseResult result, List<? extends SkuDetails> skuDetailsList) {
    }

    public void onQueryPurchasesResponse(PurchaseResult result, List<? extends Purchase> purchaseList) {
    }

    public void onPurchasesUpdated(PurchaseResult result, List<? extends Purchase> purchases) {
    }

    public void onPurchaseConsumed(PurchaseResult result, String purchaseToken) {
    }

    @Override
    public void onBillingServiceDisconnected() {
        onConnectionLost();
    }

    @Override
    public void onSkuDetailsResponse(BillingResponse billingResult, List<SkuDetails> skuDetails) {
        onSkuDetailsResponse(new PurchaseResult(billingResult), skuDetails);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResponse billingResult, List<Purchase> purchases) {
        onQueryPurchasesResponse(new PurchaseResult(billingResult), purchases);
    }

    @Override
    public void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases) {
        onPurchasesUpdated(new PurchaseResult(billingResult), purchases);
    }

    @Override
    public void onPurchaseConsumed(BillingResponse billingResult, String purchaseToken) {
        onPurchaseConsumed(new PurchaseResult(billingResult), purchaseToken);
    }
}
