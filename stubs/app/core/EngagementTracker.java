// Stand-in for the measurement SDK's engagement tracker: its owner, timer, timeout task and marks.
package app.core;

import java.util.Timer;
import java.util.TimerTask;

public class EngagementTracker {
    public final Timer timer = new Timer(true);
    public long lastElapsed;
    public ActivityLifecycleTracker owner;
    public TimerTask timeoutTask;
    public long startTimeMs;
    public long lastTimeMs;
}
