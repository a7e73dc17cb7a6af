/*
 * Provides API 21 implementations of platform hooks: a CookieManager lookup that honours a global
 * WebView switch and reports failures, a factory for the default HTTP stream handler, construction
 * of WebResourceResponse with status and headers, and the Material alert dialog theme.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class WebKitProvider extends BaseWebKitProvider {

    @Override

    public final CookieManager getCookieManager(Context context) {
        // When WebView support is switched off, WebView is never touched and callers get null.
        if (WebViewSupport.isDisabled()) {
            return null;
        }
        // Any Throwable from getInstance is caught, logged, reported with this method's tag and
        // turned into null, so callers must handle a null manager.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            Preconditions.logWarning("Failed to obtain CookieManager.", th);
            ReportingConfig reportingConfig = AppComponents.instance.reportingConfig;
            ErrorReporter.forContext(reportingConfig.context, reportingConfig.versionInfo).report(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override

    public final HttpClient createStreamHandler(AnalyticsHolder analyticsMonitor, ConfigStore context, boolean z) {
        return new DefaultHttpClient(analyticsMonitor, context, z);
    }

    @Override

    public final WebResourceResponse buildResourceResponse(String mimeType, String encoding, int statusCode, String reason, Map<String, String> headers, InputStream data) {
        // This six-argument constructor, available from API 21, adds the status code, reason
        // phrase and response headers to the MIME type, encoding and data.
        return new WebResourceResponse(mimeType, encoding, statusCode, reason, headers, data);
    }

    @Override

    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
