// Stand-in for the ads SDK's ping-URL handler (no ad service is rebuilt: nothing is sent).
package app.core;

public class UrlHandler {
    public UrlHandler(Object context) {
    }

    public void handle(String url) {
    }
}
