package core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;

/** What BillingManager reports to the screen that uses it; a listener overrides what it needs. */
public interface BillingListener {
    default void onBillingServiceDisconnected() {
    }

    default void onSkuDetailsResponse(BillingResponse billingResult, List<SkuDetails> skuDetails) {
    }

    default void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases) {
    }

    default void onQueryPurchasesResponse(BillingResponse billingResult, List<Purchase> purchases) {
    }

    default void onPurchaseConsumed(BillingResponse billingResult, String purchaseToken) {
    }

    /** A purchase whose signature did not verify. */
    default void onNotVerified() {
    }

    /** The plans found; none (a null list) is handed on as an empty list. */
    default void onSkuDetailsResult(BillingResponse billingResult, List<SkuDetails> skuDetails) {
        onSkuDetailsResponse(billingResult, skuDetails != null ? skuDetails : Collections.emptyList());
    }

    /** The purchases a query found: handed on as the query's answer and as the current purchases. */
    default void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
        BillingResponse response = new BillingResponse(billingResult.getResponseCode(), billingResult.getDebugMessage());
        onQueryPurchasesResponse(response, purchases);
        onPurchasesUpdated(response, purchases);
    }
}
