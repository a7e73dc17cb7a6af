// Stand-in for the ads SDK's configuration module: provides the request settings.
package app.core;

public class ConfigModule implements TypedProvider<AdRequestConfig> {
    public final AdRequestConfig config = new AdRequestConfig();

    public AdRequestConfig getConfig() {
        return config;
    }
}
