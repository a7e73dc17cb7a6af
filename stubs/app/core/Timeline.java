// Stand-in for the (older) ExoPlayer Timeline: fills in a window.
package app.core;

public abstract class Timeline {
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setIds);
}
