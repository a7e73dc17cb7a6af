// Stand-in for the Play Billing library's client: the calls the app makes on it.
package app.core;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public abstract class BillingConnection {
    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener);

    public abstract BillingOutcome launchBillingFlow(Activity activity, SkuDetails skuDetails);
}
