/*
 * LiveData observer that, once a product list arrives, shows it in the settings dialog's
 * subscription RecyclerView, hides the progress bar and wires item clicks.
 */
package app.core;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PurchaseListObserver<T> implements Observer {
    public final SettingsDialogFragment fragment;

    public PurchaseListObserver(SettingsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object productDetailsList) {
        List productDetails = (List) productDetailsList;
        // A null list is ignored, which leaves the progress bar visible.
        if (productDetails != null) {
            SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(productDetails);
            SettingsDialogFragment propertyOrThrow = fragment;
            BaseBinding binding = propertyOrThrow.binding;
            // The fragment's binding must be set before the list arrives, or an
            // uninitialized-property exception is raised.
            if (binding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding.listBinding.recyclerView;
            Checks.checkNotNullExpressionValue(recyclerView, "binding.viewPurchaseList.rvSubscription");
            recyclerView.setAdapter(subscriptionAdapter);
            BaseBinding binding2 = propertyOrThrow.binding;
            if (binding2 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar = binding2.listBinding.progressBar;
            Checks.checkNotNullExpressionValue(progressBar, "binding.viewPurchaseList.pbProgress");
            // 8 is View.GONE, so the progress bar is also removed from layout.
            progressBar.setVisibility(8);
            // The click listener gets the same list and this observer, and it is set after the
            // adapter is attached.
            subscriptionAdapter.listener = new ProductClickListener(productDetails, this);
        }
    }
}
