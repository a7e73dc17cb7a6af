package app.core;

/**
 * Listens to the banner of an AdsActivity. A loaded banner takes room from the screen, so the
 * screen's pending callback runs once to measure its views again.
 */
public final class BannerListener extends AdListener {
    public final AdsActivity activity;

    public BannerListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Listener callback = activity.adCallback;
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        AppLog.log("Banner failed to load: " + error);
    }
}
