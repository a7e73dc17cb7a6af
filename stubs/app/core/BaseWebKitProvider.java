// Stand-in for the ads SDK's API-level helper: the WebKit pieces a level provides, and whether the app is in multi-window mode (no by default).
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public abstract class BaseWebKitProvider {
    public abstract CookieManager getCookieManager(Context context);

    public abstract HttpClient createStreamHandler(AnalyticsHolder analytics, ConfigStore config, boolean enabled);

    public abstract WebResourceResponse buildResourceResponse(String mimeType, String encoding, int statusCode,
            String reason, Map<String, String> headers, InputStream data);

    public abstract int getDialogTheme();

    public boolean isMultiWindow(Activity activity, Configuration configuration) {
        return false;
    }
}
