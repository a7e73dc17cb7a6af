// Stand-in for ExoPlayer's Timeline.Window: the window's duration, unknown by default.
package app.core;

public class TimelineWindow {
    public long durationUs = -9223372036854775807L;
}
