/*
 * Dispatches taps in a SettingsDialogFragment by type. Type 0 asks its billing manager to query
 * purchases, 1 opens the terms page in a custom tab, and 2 finishes the fragment's flow.
 */
package app.core;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickListener implements View.OnClickListener {

    public final int type;
    public final Object fragment;

    public TermsClickListener(int type, Object obj) {
        this.type = type;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Types outside 0 to 2 throw a NullPointerException.
                    throw null;
                }
                ((SettingsDialogFragment) this.fragment).finishFlow(false, false);
                return;
            }
            Context requireHostContext = ((SettingsDialogFragment) this.fragment).requireContext();
            Intrinsics.checkNotNullExpressionValue(requireHostContext, "requireContext()");
            AppUtilsKt.openUrlInCustomTab(requireHostContext, "http://mixerapps.example/terms-conditions");
            return;
        }
        BillingManager billingManager = ((SettingsDialogFragment) this.fragment).billingManager;
        // The billing manager field may still be null, in which case the tap is ignored.
        if (billingManager != null) {
            billingManager.queryPurchases(true);
        }
    }
}
