// Stand-in for the ads SDK's settings store handed to its WebView handler.
package app.core;

public class ConfigStore {
}
