// Stand-in for the Google Mobile Ads SDK's banner listener base.
package app.core;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
