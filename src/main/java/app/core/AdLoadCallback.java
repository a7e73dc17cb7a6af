/*
 * Receives the outcome of an interstitial load and records it on the shared AdsActivity: a loaded
 * ad is stored in manager.interstitialAd and the optional listener is told, while a failure clears
 * that field and only logs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdsActivity manager;

    public final AdLoadListener listener;

    public AdLoadCallback(AdsActivity manager, AdLoadListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppLog.Companion.log(adError.message, new Object[0]);
        AppLog.Logger appLog = AppLog.Companion;
        appLog.log("onAdFailedToLoad=" + adError);
        // The listener is not called on failure, so it hears only about successful loads.
        this.manager.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AppLog.Companion.log("Ad was loaded.", new Object[0]);
        this.manager.interstitialAd = interstitialAd;
        AdLoadListener adLoadListener = this.listener;
        // With no listener, loading only stores the ad.
        if (adLoadListener != null) {
            adLoadListener.onLoaded();
        }
    }
}
