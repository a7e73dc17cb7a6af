// Stand-in for the Play Billing library's listener of a plan (SKU details) query.
package app.core;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener {
    void onSkuDetailsReceived(BillingOutcome response, List<SkuDetails> details);
}
