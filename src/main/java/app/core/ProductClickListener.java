/*
 * The tapped index picks a SkuDetails from products, and the purchase dialog's BillingManager
 * launches the store flow over that dialog's activity. The index must fall inside products.
 */
package app.core;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Starts the store's purchase flow for the tapped plan. */
public final class ProductClickListener implements SubscriptionSelectListener {
    public final List products;
    public final PurchaseListObserver observer;

    public ProductClickListener(List products, PurchaseListObserver observer) {
        this.products = products;
        this.observer = observer;
    }

    @Override
    public void onSelected(int index, View view) {
        SettingsDialogFragment fragment = observer.fragment;
        BillingManager billingManager = fragment.billingManager;
        // billingManager stays null until the dialog's view is created, so a tap before then does
        // nothing.
        if (billingManager != null) {
            billingManager.billingClient.launchBillingFlow(fragment.requireActivity(), (SkuDetails) products.get(index));
        }
    }
}
