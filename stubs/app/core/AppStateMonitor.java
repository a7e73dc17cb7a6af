// Stand-in for the ads SDK's app state monitor: its lock, foreground and pause flags and listeners.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AppStateMonitor {
    public final Object lock = new Object();
    public boolean foreground;
    public boolean paused;
    public final List<AppStateListener> listeners = new ArrayList<>();
}
