/*
 * Measures the display's vsync interval when constructed, and flags a frame as janky when its
 * timing drifts from the vsync timing by more than a fixed limit. isJank reads the baselineTime
 * and timeOffset fields, which start at zero.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameJankMonitor {

    private static final long MAX_IDLE_WINDOW_NANOS = 1000000000L;
    private static final long JANK_THRESHOLD_NANOS = 20000000L;

    public final boolean isSupported;
    public final VsyncSampler vsyncSampler;
    public final long jankThresholdNanos;
    public final long vsyncFrameIntervalNanos;
    public long lastFrameTime;
    public boolean hasJank;
    public long droppedFrames;
    public long baselineTime;
    public long timeOffset;
    public long lastFrameTimeNanos;
    public long frameNumber;

    public FrameJankMonitor(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // -1 marks a missing display.
        double refreshRate = wm.getDefaultDisplay() != null ? wm.getDefaultDisplay().getRefreshRate() : -1;

        this.isSupported = refreshRate != -1;

        if (isSupported) {
            this.vsyncSampler = VsyncSampler.INSTANCE;
            // At 60 Hz: 1,000,000,000 / 60 = 16,666,666 ns.
            this.vsyncFrameIntervalNanos = (long) (MAX_IDLE_WINDOW_NANOS / refreshRate);
            // 80% of that interval: 13,333,332 ns at 60 Hz.
            this.jankThresholdNanos = this.vsyncFrameIntervalNanos * 80 / 100;
        } else {
            this.vsyncSampler = null;
            this.vsyncFrameIntervalNanos = -1;
            this.jankThresholdNanos = -1;
        }
    }

    public final boolean isJank(long frameTimeNanos, long vsyncTimeNanos) {
        final long baselineFrameDuration = frameTimeNanos - baselineTime;
        final long frameDuration = vsyncTimeNanos - timeOffset;
        // Example: 50 ms of frame time against 25 ms of vsync time gives a 25 ms gap, which is
        // above the 20 ms limit.
        final long delta = Math.abs(frameDuration - baselineFrameDuration);

        return delta > JANK_THRESHOLD_NANOS;
    }
}
