package app.core;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable2 implements Callable {
    public final AnalyticsService owner;
    public final Payload request;

    public AppInstanceIdCallable2(AnalyticsService analyticsService, Payload payload) {
        this.owner = analyticsService;
        this.request = payload;
    }

    @Override
    public final Object call() {
        // With the consent check supported and enabled, denial of analytics storage by either the
        // stored app consent or the request's settings returns null instead of an id.
        if (FeatureCheck.isSupported() && this.owner.measurement.config.isFeatureEnabled(Flags.CONSENT_CHECK)
                && (!this.owner.getConsent(this.request.appId).isAnalyticsStorageGranted()
                || !ConsentSettings.parse(this.request.consentSettings).isAnalyticsStorageGranted())) {
            this.owner.getMonitor().warning.log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        return this.owner.getAppInfo(this.request).getAppInstanceId();
    }
}
