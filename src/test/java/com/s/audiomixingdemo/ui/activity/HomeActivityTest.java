/*
 * Launches the home screen under Robolectric and checks what launches do: the launch count, cache
 * cleanup and folder setup, and the purchase dialog on the third launch. It also checks the banner
 * gated on stored consent and on a saved purchase, the promo and purchase buttons, and the
 * permission flow Dexter runs before the home buttons open their screens. launch builds the
 * activity, waits out the consent request's background work and idles the main looper, so each
 * test starts from a screen whose consent answer is in. Preferences persist between launches
 * inside one test, which the count and purchase checks rely on.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.karumi.dexter.DexterActivity;
import com.xssmusic.audio.video.mixer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.BannerAdView;
import app.core.PurchaseStore;
import app.core.SettingsDialogFragment;
import core.AppPrefs;
import core.ConsentInformationImpl;
import core.ConsentPlatform;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Same order as the results passed to onRequestPermissionsResult below.
     */
    private static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void activityContexts() {
        // The host's part: a screen's context is tied to its display, as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @After
    public void clear() {
        // Cleared so the setting does not carry into later tests run in the same JVM.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** Starts the launcher as the user does, and lets the consent answer arrive. */
    private HomeActivity launch() throws Exception {
        // An empty task is submitted to the consent requester's background executor and awaited,
        // so work queued there earlier has had its turn when that executor runs tasks in order.
        // Idling the main looper then delivers whatever that work posted back.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((ConsentInformationImpl) ConsentPlatform.getComponent(app).getConsentInformation())
                .requester.backgroundExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static DialogFragment purchaseDialog(HomeActivity home) {
        // Null when no dialog was added under that tag.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("purchaseDialog");
    }

    @Test
    public void launchCountStorageAndEveryThirdLaunchOffersPurchase() throws Exception {
        // A leftover mix file in the cache, which the first launch must delete.
        File temp = new File(app.getCacheDir(), "mix_temp.wav");
        assertTrue(temp.createNewFile());
        HomeActivity first = launch();
        assertEquals(1, new AppPrefs(app).getLaunchCount());
        assertFalse(temp.exists());
        assertTrue(new File(app.getExternalFilesDir(null), "VideoEditor").isDirectory());
        assertEquals(View.VISIBLE, first.binding.ivRemoveAds.getVisibility());
        // Launches one and two show no purchase dialog; the third, with the count at 3, shows it
        // as a SettingsDialogFragment.
        assertNull(purchaseDialog(first));
        assertNull(purchaseDialog(launch()));
        HomeActivity third = launch();
        assertEquals(3, new AppPrefs(app).getLaunchCount());
        assertTrue(purchaseDialog(third) instanceof SettingsDialogFragment);
    }

    @Test
    public void bannerLoadsOnlyOnceConsentIsStoredAndNotWhenPaid() throws Exception {
        HomeActivity home = launch();
        // Consent is stored by the time launch returns, and with it exactly one banner view is in
        // the container.
        assertTrue(new AppPrefs(app).getPreferences().getBoolean("consentPref", false));
        FrameLayout container = home.binding.adViewContainer;
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);

        new PurchaseStore(app).savePurchaseHistory(true);
        // Opening home again (after a purchase, from a notification) reaches the running one, which re-checks.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, HomeActivity.class), 0).launchMode);
        // With singleTask a repeated start reaches onNewIntent of the running screen, so it is
        // called directly. After idling, the remove-ads button is hidden because the purchase was
        // saved.
        home.onNewIntent(new Intent(app, HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.binding.ivRemoveAds.getVisibility());
        HomeActivity paid = launch();
        assertEquals(View.GONE, paid.binding.ivRemoveAds.getVisibility());
        // A fresh launch after purchase either never makes the banner or hides it, and shows no
        // purchase dialog.
        assertTrue(paid.adView == null || paid.adView.getVisibility() == View.GONE);
        assertNull(purchaseDialog(paid));
    }

    @Test
    public void promoAndPurchaseButtons() throws Exception {
        HomeActivity home = launch();
        home.binding.promoButton.performClick();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("http://apps.example/piano-music-video-studio", tab.getDataString());
        // The session extra is what marks the view intent as a Custom Tabs launch.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        home.binding.purchaseButton.performClick();
        // Idling lets the dialog's fragment transaction commit before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(purchaseDialog(home) instanceof SettingsDialogFragment);
    }

    /** Clicks a home button; Dexter asks for what is not granted yet, and the user refuses. */
    private Intent clickWithPermissions(View button, boolean granted) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (!granted) {
            // Dexter starts its own activity to ask. It is built here and the start record
            // cleared, so the value returned is the screen the button opens, or null when none
            // opens.
            Intent dexter = shadowOf(app).getNextStartedActivity();
            assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
            DexterActivity permissions = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            shadowOf(app).clearNextStartedActivities();
            int denied = PackageManager.PERMISSION_DENIED;
            // Both permissions are answered as denied.
            permissions.onRequestPermissionsResult(42, PERMISSIONS, new int[]{denied, denied});
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheirScreensOnceAllowed() throws Exception {
        // Granted before launch so each click goes straight to its screen; starts recorded during
        // launch are cleared first.
        shadowOf(app).grantPermissions(PERMISSIONS);
        HomeActivity home = launch();
        shadowOf(app).clearNextStartedActivities();

        clickWithPermissions(home.binding.audioSampleButton, true);
        // The samples screen is started for a result, so it is read from the activity's record,
        // with request code 101 and the API extra set.
        ShadowActivity.IntentForResult samples = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(101, samples.requestCode);
        assertEquals(AudioSampleActivity.class.getName(), samples.intent.getComponent().getClassName());
        assertTrue(samples.intent.getBooleanExtra("extraIsApi", false));

        Intent songs = clickWithPermissions(home.binding.mySongsButton, true);
        assertEquals(MySongsActivity.class.getName(), songs.getComponent().getClassName());
        Intent videos = clickWithPermissions(home.binding.myVideoButton, true);
        assertEquals(MyVideoActivity.class.getName(), videos.getComponent().getClassName());
    }

    @Test
    public void permanentlyDeniedPermissionOffersTheSettingsPage() throws Exception {
        HomeActivity home = launch();
        shadowOf(app).clearNextStartedActivities();
        // No screen opens after the refusal; a dialog shows instead, and its button opens this
        // app's details page in system settings, addressed as package:<name>.
        assertNull(clickWithPermissions(home.binding.mySongsButton, false));
        android.app.Dialog denied = ShadowDialog.getLatestDialog();
        assertNotNull(denied);
        denied.findViewById(R.id.btRecordSelection).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
