/*
 * Passes the result of acknowledging one purchase on to the billing manager's callback, tagged
 * with that purchase's token.
 */
package app.core;

import com.android.billingclient.api.Purchase;

import core.BillingResponse;

/** Reports an acknowledged purchase to the manager's listener as consumed. */
public final class AcknowledgeListener {
    public final BillingManager manager;
    public final Purchase purchase;

    public AcknowledgeListener(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    public void onAcknowledgePurchaseResponse(BillingResponse result) {
        // The result goes on unchanged, so a failed acknowledgement also reaches
        // onPurchaseConsumed.
        manager.callback.onPurchaseConsumed(result, purchase.getPurchaseToken());
    }
}
