/*
 * Runnable that loads the stored URL into the stored WebView, so the load can be posted and run
 * later.
 */
package app.core;

import android.webkit.WebView;

public final class WebViewLoadUrlTask implements Runnable {
    public final WebView webView;
    public final String url;

    public WebViewLoadUrlTask(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(this.url);
    }
}
