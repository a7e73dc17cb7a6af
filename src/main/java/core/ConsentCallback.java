package core;

import android.widget.FrameLayout;

import com.xssmusic.audio.video.mixer.R;

import app.core.AdsActivity;

/** Stores the consent answer under "consentPref"; once ads may be requested, loads the banner. */
public final class ConsentCallback {
    public final AdsActivity activity;

    public ConsentCallback(AdsActivity activity) {
        this.activity = activity;
    }

    public void onConsentGathered(boolean canRequestAds) {
        new AppPrefs(activity).editor().putBoolean("consentPref", canRequestAds).apply();
        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        if (canRequestAds && container != null) {
            activity.loadBanner(container);
        }
    }
}
