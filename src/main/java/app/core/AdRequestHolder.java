/*
 * Builds ad request parameters from a builder's config. Each new builder adds one fixed test
 * device id to that config before the caller can change it.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public class AdRequestHolder {
    public final AdRequestParams adRequest;

    public AdRequestHolder(@RecentlyNonNull AdRequestBuilder adRequestBuilder) {
        this.adRequest = new AdRequestParams(adRequestBuilder.requestConfig);
    }

    public static class AdRequestBuilder {
        public final AdRequestConfig requestConfig = new AdRequestConfig();

        public AdRequestBuilder() {
            this.requestConfig.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }
}
