// Stand-in for the Google Mobile Ads SDK's status used when start-up is unavailable.
package app.core;

public class FallbackInitStatus implements InitEvent {
    public final MobileAdsManager manager;

    public FallbackInitStatus(MobileAdsManager manager) {
        this.manager = manager;
    }
}
