// Stand-in for the SDK's analytics holder (not served: nothing to release).
package app.core;

public class AnalyticsHolder {
    public void destroy() {
    }
}
