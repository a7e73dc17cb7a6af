/*
 * One Robolectric test walks the purchase dialog fragment through a device with no store. Billing
 * setup fails and the network-error dialog shows; Retry runs setup again; a purchase broadcast
 * with code 0 yields a toast; Restore stores an empty history; the terms button opens a Custom
 * Tab; and Close removes the fragment. The steps run in order on one activity, so each relies on
 * the state the one before left.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xssmusic.audio.video.mixer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogFragmentTest {

    /**
     * Counts the setup start lines logged under the BillingClient tag; each connection attempt
     * adds one, so the count shows how many times setup began.
     */
    private static long setupsStarted() {
        return ShadowLog.getLogsForTag("BillingClient").stream()
                .filter(item -> item.msg.equals("Starting in-app billing setup.")).count();
    }

    /** The last network-error dialog shown (the purchase dialog itself is a dialog too). */
    private static Dialog latestErrorDialog() {
        Dialog found = null;
        // Later matches overwrite earlier ones, so the last matching dialog in the list is
        // returned, or null when none matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tvDialogTitle) != null) {
                found = dialog;
            }
        }
        return found;
    }

    @Test
    public void withoutTheStoreShowsNetworkErrorRestoreFindsNoneTermsOpenAndCloseCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        new SettingsDialogFragment().show(fragments, "purchaseDialog");
        // Idling lets the fragment's view be created and the billing setup attempt run and fail
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        View view = fragments.findFragmentByTag("purchaseDialog").requireView();

        // No store on the device: no plans come, the spinner goes and the network-error dialog shows.
        assertEquals(1, setupsStarted());
        assertEquals(View.GONE, view.findViewById(R.id.pbProgress).getVisibility());
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.rvSubscription)).getAdapter().getItemCount());
        Dialog error = latestErrorDialog();
        assertTrue(error.isShowing());
        assertEquals("No internet", ((TextView) error.findViewById(R.id.tvDialogTitle)).getText().toString());

        // Retry connects again, and with no store the same dialog comes back.
        TextView retry = error.findViewById(R.id.btRecordSelection);
        assertEquals("Retry", retry.getText().toString());
        // Retry closes this dialog and starts setup again; that fails again and opens a new dialog
        // instance, which the next checks confirm.
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
        assertEquals(2, setupsStarted());
        Dialog again = latestErrorDialog();
        assertNotSame(error, again);
        assertTrue(again.isShowing());

        // The store's answer to a purchase reaches the dialog's listener: nothing verified, nothing found.
        BillingConnectionImpl client = (BillingConnectionImpl) ((SettingsDialogFragment) fragments
                .findFragmentByTag("purchaseDialog")).billingManager.billingClient;
        // Sends a broadcast with response code 0, the OK code, straight to the billing client's
        // receiver, as the store would after a purchase; with nothing verified, the toast still
        // reports no subscription.
        client.broadcastManager.receiver.onReceive(activity, new Intent().putExtra("RESPONSE_CODE", 0));
        assertEquals("No subscription found", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        // Restore asks for purchases, finds none and stores that.
        PurchaseStore store = new PurchaseStore(activity);
        // Nothing is stored before Restore; afterwards a history string exists while hasPurchase
        // is false, so an empty result is saved too.
        assertNull(store.getPreferences().getString("purchaseHistory", null));
        view.findViewById(R.id.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No subscription found", ShadowToast.getTextOfLatestToast());
        assertNotNull(store.getPreferences().getString("purchaseHistory", null));
        assertFalse(store.hasPurchase());

        // The terms link opens in a Custom Tab.
        view.findViewById(R.id.secondaryButton).performClick();
        // A Custom Tab launch is an ACTION_VIEW intent that carries the session extra, which sets
        // it apart from a plain browser view.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://mixerapps.example/terms-conditions", started.getDataString());
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));

        // Close closes the dialog.
        view.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the fragment manager no longer finds the dismissed fragment by its tag.
        assertNull(fragments.findFragmentByTag("purchaseDialog"));
    }
}
