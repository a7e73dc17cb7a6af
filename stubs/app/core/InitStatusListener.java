// Stand-in for the Google Mobile Ads SDK's start-up status listener.
package app.core;

public class InitStatusListener {
    public final MobileAdsManager manager;

    public InitStatusListener(MobileAdsManager manager) {
        this.manager = manager;
    }
}
