// Stand-in for the measurement SDK's engagement tracker: its timer and last mark.
package app.core;

import java.util.Timer;

public class EngagementTracker {
    public final Timer timer = new Timer(true);
    public long lastElapsed;
}
