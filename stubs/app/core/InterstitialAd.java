// Stand-in for the Google Mobile Ads SDK's interstitial: a load never fills, it reports no fill.
package app.core;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequestHolder request, InterstitialAdLoadCallback loadCallback) {
        MainThread.handler.post(() -> loadCallback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show."));
        }
    }
}
