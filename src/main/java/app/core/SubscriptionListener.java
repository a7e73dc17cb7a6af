/*
 * Handles billing callbacks for the subscription screen inside a settings dialog fragment, using
 * the fragment's billingManager and viewModel as shared state. Connection retries reconnect with
 * the stored SKU list. SKU details are published to the view model, with a retry dialog when none
 * arrive. Queried purchases have their signatures checked, and verified purchased items that are
 * not yet acknowledged are acknowledged. A verified completed purchase, or a consumed purchase,
 * shows a toast, opens HomeActivity and ends the fragment's flow.
 */
package app.core;

import com.s.audiomixingdemo.ui.activity.HomeActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.xssmusic.audio.video.mixer.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionListener extends BasePurchaseListener {

    /**
     * Key passed to FileUtils.verifyPurchase together with each purchase's original JSON and
     * signature; both verification paths use it.
     */
    private static final String LICENSE_KEY = "MIIBIjANBgkqhkiG9w0OKGQNFOURFG3UFEARLmFLOJKG5GbYiSXxNZxxzwaf83CdZ4LkVCtU7ErlZGZ7WzpSfMbCeZglb05PWMhL2WMjrACeu0rp9q8Es8Egp5QjBeNKzoToR46XRKU0HJpYc+O73o/Hszg2VeXoXRAygUaGM4XDs4uZqPg5BCJJIdS0t4s4Xhpc5KzFQU+DBuvep/exZUUjCz0ROZBxUp3mnw6Z+6BOUTjFG0qWTYyTvY7zXO9Fm2S2+gWeoW3bAqR8Bv5OWpLOjXgVYilDVr3OeTWJltgPbB09o2cF0EJ1XXusQ1Q/akdJBe44PI2Gl771NOH9Wi7sWUb8z2lb9y5TOt79lVduoq8Ku/V9VXh3ICggz5DQVlEUBPTX";

    /** The home screen, started by name. */

    public final SettingsDialogFragment fragment;
    /**
     * Raw list handed unchanged to startConnection on every reconnect, from this listener and from
     * the error dialog.
     */
    public final ArrayList skus;

    public SubscriptionListener(SettingsDialogFragment fragment, ArrayList skus) {
        this.fragment = fragment;
        this.skus = skus;
    }

    @Override
    public void onConnectionLost() {
    }

    /**
     * Unlike the dialog's Retry handler, this path runs billingManager through Checks.checkNotNull
     * instead of quietly skipping a null manager.
     */
    @Override
    public void onConnectionRetry() {
        BillingManager billingManager = fragment.billingManager;
        Checks.checkNotNull(billingManager);
        billingManager.startConnection(skus);
    }

    @Override
    public void onSkuDetailsResponse(PurchaseResult result, List<? extends SkuDetails> skuDetailsList) {
        Checks.checkNotNullParameter(skuDetailsList, "skuDetailsList");
        SubscriptionViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // The list is published even when empty, so observers see the empty result before the
            // error dialog appears.
            viewModel.skuDetails.setValue(skuDetailsList);

            if (skuDetailsList.isEmpty()) {
                // An empty SKU list is treated as a network problem and offers the user Cancel or
                // Retry.
                FragmentActivity activity = fragment.requireActivity();
                Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                new DialogPresenter(activity).showNetworkErrorDialog(null,
                        new ConfirmListener() {
                            // The dialog's Cancel button ends the flow; its Retry button reconnects.
                            @Override
                            public void onCancel() {
                                fragment.finishFlow(false, false);
                            }

                            @Override
                            public void onConfirm() {
                                // The manager is read again when Retry is tapped, so a manager
                                // cleared in the meantime makes the tap do nothing.
                                BillingManager manager = fragment.billingManager;
                                if (manager != null) {
                                    manager.startConnection(skus);
                                }
                            }
                        });
            }
        } else {
            // If the helper returns, throw null raises a NullPointerException, so this branch
            // never returns normally.
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onQueryPurchasesResponse(PurchaseResult result, List<? extends Purchase> purchaseList) {
        BillingManager billingManager = fragment.billingManager;
        // Without a billing manager the whole response is ignored.
        if (billingManager != null) {
            if (purchaseList != null) {
                purchaseList.size();
            }

            int responseCode = result.responseCode;
            AppUtilsKt.isFeatureEnabled(billingManager.activity);

            // Only a code of 0 with a non-null list is processed; a code of 0 with a null list, or
            // any code other than 0 and 1, does nothing further.
            if (result.responseCode == 0 && purchaseList != null) {
                for (Purchase it : purchaseList) {
                    try {
                        // Each purchase is verified separately, so every failing purchase triggers
                        // its own onNotVerified call, and an IOException skips only that purchase.
                        if (FileUtils.verifyPurchase(LICENSE_KEY,
                                it.getOriginalJson(), it.getSignature())) {
                            // acknowledge purchased items that are not acknowledged yet
                            if (it.getPurchaseState() == 1
                                    && !it.isAcknowledged()) {
                                AcknowledgeListener acknowledgeListener =
                                        new AcknowledgeListener(billingManager, it);
                                String purchaseToken = it.getPurchaseToken();
                                if (purchaseToken != null) {
                                    // A null token throws IllegalArgumentException, which the
                                    // IOException handler does not catch, so it ends the loop and
                                    // leaves the method.
                                    AcknowledgeParams params = new AcknowledgeParams(null);
                                    params.purchaseToken = purchaseToken;
                                    billingManager.billingClient.acknowledgePurchase(params, acknowledgeListener);
                                } else {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                            }
                        } else {
                            billingManager.callback.onNotVerified();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (result.responseCode == 1) {
                AppUtilsKt.isFeatureEnabled(billingManager.activity);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(PurchaseResult result, List<? extends Purchase> purchases) {
        // The first completed, verified purchase sets the flag and stops the search; e.g. for a
        // list of a pending item followed by a valid purchased item, the second one sets it. A
        // null or empty list leads to the not-found toast.
        boolean purchased = false;
        if (purchases != null) {
            // looks for a completed purchase with a valid signature
            for (Purchase it : purchases) {
                if (it.getPurchaseState() == 1 && isSignatureValid(it)) {
                    purchased = true;
                    break;
                }
            }
        }

        if (purchased) {
            Context context = fragment.requireContext();
            Checks.checkNotNullExpressionValue(context, "requireContext()");
            String message = fragment.getString(R.string.lbl_subscription_found);
            Checks.checkNotNullExpressionValue(message, "getString(R.string.lbl_subscription_found)");
            AppUtilsKt.showToast(context, message);

            FragmentActivity activity = fragment.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity()");
            PurchaseStore store = new PurchaseStore(activity);
            // Purchase history is saved before the home screen opens.
            store.savePurchaseHistory(true);

            Context mContext = fragment.requireContext();
            Checks.checkNotNullExpressionValue(mContext, "requireContext()");
            Checks.checkNotNullParameter(mContext, "context");
            mContext.startActivity(new Intent(mContext, HomeActivity.class));
            // The flow ends right after starting HomeActivity, whether or not that activity has
            // appeared yet.
            fragment.finishFlow(false, false);
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.lbl_subscription_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any IOException during verification counts as an invalid signature.
     */
    private static boolean isSignatureValid(Purchase purchase) {
        try {
            return FileUtils.verifyPurchase(LICENSE_KEY, purchase.getOriginalJson(), purchase.getSignature());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onPurchaseConsumed(PurchaseResult result, String purchaseToken) {
        // The result and token are not examined: every call shows the success toast, opens
        // HomeActivity and ends the flow, and no purchase history is saved here.
        Context context = fragment.requireContext();
        Checks.checkNotNullExpressionValue(context, "requireContext()");
        String message = fragment.getString(R.string.lbl_subscription_success);
        Checks.checkNotNullExpressionValue(message, "getString(R.string.lbl_subscription_success)");
        AppUtilsKt.showToast(context, message);

        Checks.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, HomeActivity.class));
        fragment.finishFlow(false, false);
    }
}
