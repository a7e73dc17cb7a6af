package app.core;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.s.audiomixingdemo.ui.activity.HomeActivity;

/**
 * Handles the remove-ads flag: true hides the button and tears down the banner; false shows the
 * button and may offer the purchase dialog.
 */
public final class RemoveAdsObserver<T> implements ValueObserver {
    public final HomeActivity activity;

    public RemoveAdsObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onValueChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value changes nothing.
        if (bool != null) {
            if (bool.booleanValue()) {
                ImageView imageView = HomeActivity.getBinding(this.activity).ivRemoveAds;
                NullChecks.checkNotNullExpression(imageView, "binding.ivRemoveAds");
                // 8 is View.GONE; 0, used below, is View.VISIBLE.
                imageView.setVisibility(8);
                BannerAdView adView = this.activity.adView;
                if (adView != null) {
                    // The banner is destroyed before it is hidden; with no banner, only the button
                    // is hidden.
                    adView.destroy();
                    ViewGroup viewGroup = this.activity.adView;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(8);
                        return;
                    } else {
                        NullChecks.throwUninitialized("adView");
                        throw null;
                    }
                }
                return;
            }
            ImageView imageView2 = HomeActivity.getBinding(this.activity).ivRemoveAds;
            NullChecks.checkNotNullExpression(imageView2, "binding.ivRemoveAds");
            imageView2.setVisibility(0);
            // Counts 0, 3, 6 and so on open the dialog; 1, 2, 4 and 5 skip it.
            HomeActivity homeActivity = this.activity;
            // Offer the purchase dialog only on every third count.
            if (new UsageCounter(homeActivity).getCount() % 3 == 0) {
                NullChecks.checkNotNullParameter(homeActivity, "context");
                FragmentHostActivity hostActivity = this.activity;
                NullChecks.checkNotNullParameter(hostActivity, "context");
                SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
                AppFragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
                NullChecks.checkNotNullExpression(transaction, "context.supportFragmentManager.beginTransaction()");
                // Any earlier dialog under the same tag is removed, so only one purchase dialog
                // shows.
                Fragment previous = hostActivity.getSupportFragmentManager().findFragmentByTag("purchaseDialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                // On the back stack, so Back dismisses the dialog.
                transaction.addToBackStack(null);
                settingsDialogFragment.show(transaction, "purchaseDialog");
            }
        }
    }
}
