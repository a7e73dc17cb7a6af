// Stand-in for ExoPlayer's Timeline.Window: the window's duration, unknown by default.
package app.core;

import com.google.android.exoplayer2.C;

public class TimelineWindow {
    public long durationUs = C.TIME_UNSET;
}
