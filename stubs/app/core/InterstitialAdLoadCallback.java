// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package app.core;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(AdError adError) {
    }
}
