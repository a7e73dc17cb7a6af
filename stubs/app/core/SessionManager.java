// Stand-in for the SDK's session manager: the tracker it reports to and its session update, built from a context and the ad settings.
package app.core;

import android.content.Context;

public class SessionManager {
    public ActivityLifecycleTracker tracker;
    public long lastUpdateMs;

    public SessionManager(Context context, DataSourceTrackPair settings) {
    }

    public void update(long timeMs, boolean force) {
        lastUpdateMs = timeMs;
    }
}
