// Stand-in for the measurement SDK's app-background event: tracker, time and elapsed time.
package app.core;

public class AppBackgroundParams {
    public SessionTracker tracker;
    public long timestamp;
    public long elapsed;
}
