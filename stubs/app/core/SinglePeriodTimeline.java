// Stand-in for ExoPlayer's SinglePeriodTimeline: one window of the given duration.
package app.core;

public final class SinglePeriodTimeline extends Timeline {
    public final long durationUs;

    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setIds) {
        window.durationUs = durationUs;
        return window;
    }
}
