/*
 * Reports progress as processed time over duration, capped at 100; e.g. 15000 ms of a 60000 ms
 * video gives 25.
 */
package app.core;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

/** Turns FFmpeg's processed time into a 0-100 progress over the video's duration (ms). */
public final class FfmpegProgressCallback implements StatisticsCallback {
    public final Integer duration;
    public final ProgressListener listener;

    public FfmpegProgressCallback(Integer duration, ProgressListener listener) {
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void apply(Statistics statistics) {
        // Without a positive duration no progress is reported, which also avoids dividing by zero.
        if (duration != null && duration > 0) {
            listener.onProgress(Math.min(100f, statistics.getTime() * 100f / duration));
        }
    }
}
