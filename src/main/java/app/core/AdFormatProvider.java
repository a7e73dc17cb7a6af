/*
 * Maps the config's ad format code to a string: 3 yields "rewarded_interstitial", any other code
 * "rewarded"; the config provider must be a ConfigModule, since provide casts it.
 */
package app.core;

public final class AdFormatProvider implements Provider {
    public final TypedProvider<AdRequestConfig> configProvider;

    public AdFormatProvider(TypedProvider<AdRequestConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object provide() {
        return ((ConfigModule) configProvider).getConfig().adFormat.code == 3 ? "rewarded_interstitial" : "rewarded";
    }
}
