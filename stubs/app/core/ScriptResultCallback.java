// Stand-in for the ads SDK's script result callback: keeps the last text the page returned.
package app.core;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final WebViewScriptRunner runner;
    public String lastValue;

    public ScriptResultCallback(WebViewScriptRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onReceiveValue(String value) {
        lastValue = value;
    }
}
