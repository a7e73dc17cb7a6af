/*
 * Runnable that, when JavaScript is enabled on the WebView, evaluates a script returning the page
 * body's visible text and delivers the result to a ScriptResultCallback built around this runner.
 * If evaluation throws, the callback receives an empty string instead. With JavaScript disabled,
 * nothing is delivered.
 */
package app.core;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebViewScriptRunner implements Runnable {
    public final ScriptBridge bridge;
    public final BridgeCallback bridgeCallback;
    public final boolean fromMainFrame;
    public final ValueCallback<String> resultCallback;
    public final WebView webView;

    public WebViewScriptRunner(ScriptBridge scriptBridge, BridgeCallback callback, WebView webView, boolean fromMainFrame) {
        this.bridge = scriptBridge;
        this.bridgeCallback = callback;
        this.webView = webView;
        this.fromMainFrame = fromMainFrame;
        this.resultCallback = new ScriptResultCallback(this);
    }

    @Override
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.resultCallback);
            } catch (Throwable th) {
                ((ScriptResultCallback) this.resultCallback).onReceiveValue("");
            }
        }
    }
}
