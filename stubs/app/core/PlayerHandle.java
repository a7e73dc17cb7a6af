// Stand-in for the ads SDK's HTML video player bridge (no ad view is rebuilt: events go nowhere).
package app.core;

public class PlayerHandle implements PlayerCallback {

    public void dispatch(String event) {
        dispatchEvent(event);
    }

    public void dispatchEvent(String event, String... keysAndValues) {
    }

    public void complete() {
    }

    public void release() {
    }
}
