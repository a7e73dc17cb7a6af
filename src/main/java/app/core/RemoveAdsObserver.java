/*
 * Reacts to a Boolean ad-removal state on the home screen. True hides the remove-ads button and
 * tears down the banner. False shows the button again and, on some launch counts, opens the
 * purchase dialog. A null value changes nothing.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.s.audiomixingdemo.ui.activity.HomeActivity;

import core.AppPrefs;

public final class RemoveAdsObserver<T> implements Observer {
    public final HomeActivity activity;

    public RemoveAdsObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            if (bool.booleanValue()) {
                ImageView imageView = HomeActivity.getBinding(this.activity).ivRemoveAds;
                Checks.checkNotNullExpressionValue(imageView, "binding.ivRemoveAds");
                // 8 is View.GONE, so the button no longer takes layout space.
                imageView.setVisibility(8);
                BannerAdView adView = this.activity.adView;
                if (adView != null) {
                    // The banner is destroyed before it is hidden; if no banner exists, only the
                    // button is hidden.
                    adView.destroy();
                    ViewGroup viewGroup = this.activity.adView;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(8);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                }
                return;
            }
            ImageView imageView2 = HomeActivity.getBinding(this.activity).ivRemoveAds;
            Checks.checkNotNullExpressionValue(imageView2, "binding.ivRemoveAds");
            // 0 is View.VISIBLE.
            imageView2.setVisibility(0);
            HomeActivity homeActivity = this.activity;
            // Offer the purchase dialog only on every third count.
            if (new AppPrefs(homeActivity).getLaunchCount() % 3 == 0) {
                // For example, a launch count of 6 gives 6 % 3 = 0 and opens the dialog, while 7
                // gives 1 and skips it.
                Checks.checkNotNullParameter(homeActivity, "context");
                FragmentActivity hostActivity = this.activity;
                Checks.checkNotNullParameter(hostActivity, "context");
                SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
                FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Checks.checkNotNullExpressionValue(transaction, "context.supportFragmentManager.beginTransaction()");
                // Any dialog already shown under the same tag is removed in this same transaction,
                // so repeated triggers leave one dialog instead of a stack.
                Fragment previous = hostActivity.getSupportFragmentManager().findFragmentByTag("purchaseDialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                // With the transaction on the back stack, pressing Back reverses it and dismisses
                // the dialog.
                transaction.addToBackStack(null);
                settingsDialogFragment.show(transaction, "purchaseDialog");
            }
        }
    }
}
