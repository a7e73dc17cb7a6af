// Stand-in for the ads SDK's default player listener (no ad view: events go nowhere).
package app.core;

public class DefaultPlayerListener implements PlayerListener {
    public void handleEvent(String event, String data) {
    }
}
