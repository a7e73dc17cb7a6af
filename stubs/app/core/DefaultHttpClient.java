// Stand-in for the ads SDK's default WebView HTTP handler: keeps what it is built with.
package app.core;

public class DefaultHttpClient extends HttpClient {
    public final AnalyticsHolder analytics;
    public final ConfigStore config;
    public final boolean enabled;

    public DefaultHttpClient(AnalyticsHolder analytics, ConfigStore config, boolean enabled) {
        this.analytics = analytics;
        this.config = config;
        this.enabled = enabled;
    }
}
