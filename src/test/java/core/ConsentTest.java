/*
 * Runs the home screen's consent request against an AdsActivity showing activity_home, then checks
 * the "consentPref" preference and the banner in adViewContainer. requestConsent builds the
 * consent objects step by step and queues a ConsentTask on the requester's background executor. It
 * runs a caller check while the main looper is still undrained, waits on an empty task submitted
 * behind the consent task, and then drains the main looper so the answer is delivered. firstStart
 * asserts no preference and no banner before the answer, and a stored true plus exactly one
 * BannerAdView after it.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.s.audiomixingdemo.MediaHost;
import com.xssmusic.audio.video.mixer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.AdsActivity;
import app.core.AppUtilsKt;
import app.core.BannerAdView;
import app.core.PurchaseStore;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** A screen with the home layout and its banner container. */
    private static AdsActivity startScreen() throws Exception {
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // The banner is sized from the screen's display.
        MediaHost.onDisplay(activity);
        // The layout is set after onDisplay, so the container is inflated with the screen's
        // display in place.
        activity.setContentView(R.layout.activity_home);
        return activity;
    }

    /** Runs the consent request as the home screen does and delivers its answer. */
    private static void requestConsent(AdsActivity activity, Runnable beforeAnswer) throws Exception {
        ConsentManager consentManager = new ConsentManager(activity, new ConsentCallback(activity));
        ConsentParams.Builder paramsBuilder = new ConsentParams.Builder();
        // Under-age tagging is off; prepareConsent runs before consentInformation is fetched from
        // ConsentPlatform.
        paramsBuilder.tagForUnderAgeOfConsent = false;
        AppUtilsKt.prepareConsent(consentManager.activity);
        ConsentParams params = new ConsentParams(paramsBuilder, null);
        consentManager.consentInformation = ConsentPlatform.getComponent(consentManager.activity).getConsentInformation();
        ConsentRequester requester = ((ConsentInformationImpl) consentManager.consentInformation).requester;
        requester.backgroundExecutor.execute(new ConsentTask(requester, activity, params,
                new ConsentFormHandler(consentManager), ConsentErrorListener.INSTANCE));
        // This runs before the main looper is drained, so it sees the state from before the
        // answer.
        beforeAnswer.run();
        // Blocking on an empty task queued on the same executor lets the consent task's work run
        // before the main looper is drained.
        requester.backgroundExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A first start: the banner comes only with the stored answer. */
    private static AdsActivity firstStart() throws Exception {
        AdsActivity activity = startScreen();
        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        requestConsent(activity, () -> {
            assertFalse(new AppPrefs(activity).getPreferences().contains("consentPref"));
            assertEquals(0, container.getChildCount());
        });
        assertTrue(new AppPrefs(activity).getPreferences().getBoolean("consentPref", false));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
        return activity;
    }

    @Test
    public void consentIsStoredThenTheBannerLoads() throws Exception {
        AdsActivity activity = firstStart();
        // 100 ms of idling lets the banner's layout pass run, after which its ad unit id is
        // "YOUR_BANNER_AD_UNIT_ID".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", activity.adView.adUnitId);
    }

    @Test
    public void consentStoredBeforeLeavesTheScreensOwnBanner() throws Exception {
        AdsActivity activity = startScreen();
        new AppPrefs(activity).editor().putBoolean("consentPref", true).apply();
        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        // With consent stored on an earlier start, the home screen loads its banner as it starts.
        activity.loadBanner(container);
        requestConsent(activity, () -> { });
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void storedPurchaseIsSeenAsPaidAndNoAdIsRequested() throws Exception {
        // The purchase is stored on the application before the screen starts. The banner is still
        // added, but after its layout pass it is sized and its ad unit id stays null.
        new PurchaseStore(RuntimeEnvironment.getApplication()).savePurchaseHistory(true);
        AdsActivity activity = firstStart();
        assertTrue(new PurchaseStore(activity).hasPurchase());
        // The banner's first layout pass requests an ad only for an unpaid user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.bannerSized);
        assertNull(activity.adView.adUnitId);
    }
}
