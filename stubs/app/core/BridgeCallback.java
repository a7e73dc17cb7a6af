// Stand-in for the ads SDK's WebView bridge callback type.
package app.core;

public interface BridgeCallback {
}
