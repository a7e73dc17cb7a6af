// Stand-in for the ads SDK's WebView check: WebView is never disabled here.
package app.core;

public final class WebViewSupport {
    public static boolean isDisabled() {
        return false;
    }
}
