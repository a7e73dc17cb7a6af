// Stand-in for the Google Mobile Ads SDK's banner view: a request never fills, it reports no fill.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public final AdViewDelegate delegate = new AdViewDelegate();
    public String adUnitId;
    public BannerSize adSize;
    public AdListener adListener;

    public AdViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestHolder request) {
        // Every request ends in ERROR_CODE_NO_FILL, posted to the main thread; the SDK's AdView
        // requests a real ad instead.
        MainThread.handler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
