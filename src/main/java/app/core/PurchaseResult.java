package app.core;

import core.BillingResponse;

/** A billing outcome as the purchase dialog's listener receives it. */
public final class PurchaseResult {
    public final int responseCode;

    public PurchaseResult(BillingResponse response) {
        this.responseCode = response.responseCode;
    }
}
