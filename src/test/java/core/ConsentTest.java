package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.xssmusic.audio.video.mixer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import app.core.AdsActivity;
import app.core.AppUtilsKt;
import app.core.BannerAdView;
import app.core.PurchaseStore;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** A screen with the home layout that runs the consent request as the home screen does. */
    private static AdsActivity requestConsent(boolean paid) throws Exception {
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // The host's part: on a device a screen's context is an activity context, tied to its
        // display (the banner is sized from it); the one made here is not.
        Class<?> contextImpl = activity.getBaseContext().getClass();
        Field activityType = contextImpl.getDeclaredField("CONTEXT_TYPE_ACTIVITY");
        Field contextType = contextImpl.getDeclaredField("mContextType");
        activityType.setAccessible(true);
        contextType.setAccessible(true);
        contextType.setInt(activity.getBaseContext(), activityType.getInt(null));
        if (paid) {
            new PurchaseStore(activity).savePurchaseHistory(true);
        }
        activity.setContentView(R.layout.activity_home);

        ConsentManager consentManager = new ConsentManager(activity, new ConsentCallback(activity));
        ConsentParams.Builder paramsBuilder = new ConsentParams.Builder();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        AppUtilsKt.prepareConsent(consentManager.activity);
        ConsentParams params = new ConsentParams(paramsBuilder, null);
        consentManager.consentInformation = ConsentPlatform.getComponent(consentManager.activity).getConsentInformation();
        ConsentRequester requester = ((ConsentInformationImpl) consentManager.consentInformation).requester;
        requester.backgroundExecutor.execute(new ConsentTask(requester, activity, params,
                new ConsentFormHandler(consentManager), ConsentErrorListener.INSTANCE));

        // Before the answer reaches the main thread nothing is stored and no banner is there.
        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        assertFalse(new AppPrefs(activity).getPreferences().contains("consentPref"));
        assertEquals(0, container.getChildCount());

        requester.backgroundExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new AppPrefs(activity).getPreferences().getBoolean("consentPref", false));
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
        return activity;
    }

    @Test
    public void consentIsStoredThenTheBannerLoads() throws Exception {
        AdsActivity activity = requestConsent(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", activity.adView.adUnitId);
    }

    @Test
    public void storedPurchaseIsSeenAsPaidAndNoAdIsRequested() throws Exception {
        AdsActivity activity = requestConsent(true);
        assertTrue(new PurchaseStore(activity).hasPurchase());
        // The banner's first layout pass requests an ad only for an unpaid user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.bannerSized);
        assertNull(activity.adView.adUnitId);
    }
}
