// Stand-in for the ads SDK's WebView HTTP handler type.
package app.core;

public class HttpClient {
}
