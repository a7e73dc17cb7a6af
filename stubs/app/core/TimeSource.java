// Stand-in for the SDK's clock: the system's time.
package app.core;

public class TimeSource {
    public static final TimeSource instance = new TimeSource();

    public long now() {
        return System.currentTimeMillis();
    }
}
