package core;

import android.widget.FrameLayout;

import com.xssmusic.audio.video.mixer.R;

import app.core.AdsActivity;

/**
 * Stores the consent answer under "consentPref". A screen loads its banner itself when consent was
 * stored before it started; otherwise the banner loads here, once ads may be requested.
 */
public final class ConsentCallback {
    public final AdsActivity activity;

    public ConsentCallback(AdsActivity activity) {
        this.activity = activity;
    }

    public void onConsentGathered(boolean canRequestAds) {
        AppPrefs prefs = new AppPrefs(activity);
        boolean storedBefore = prefs.getPreferences().getBoolean("consentPref", false);
        prefs.editor().putBoolean("consentPref", canRequestAds).apply();
        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        if (canRequestAds && !storedBefore && container != null) {
            activity.loadBanner(container);
        }
    }
}
