// Stand-in for the ads SDK's WebView script bridge type.
package app.core;

public class ScriptBridge {
}
