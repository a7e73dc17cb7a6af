// Stand-in for the measurement and ads SDKs' feature flags: none is on.
package app.core;

public class FeatureFlags {
    public static final String BACKGROUND_STATE = "background_state";
    public static final String ENGAGEMENT_TIME = "engagement_time";
    public static final AdFlag<Boolean> REQUEST_NO_TITLE = new AdFlag<>(false);

    public static boolean isSupported() {
        return false;
    }

    public boolean isEnabled(String flag) {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }
}
