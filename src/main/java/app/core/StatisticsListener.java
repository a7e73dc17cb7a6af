package app.core;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import kotlin.jvm.internal.Ref;

/**
 * Reports the export's progress in percent: the time done by the finished runs (done) plus the
 * current run's, against the mixer's count of seconds for all runs.
 */
public final class StatisticsListener implements StatisticsCallback {
    public final AudioMixer mixer;
    public final Ref.FloatRef done;
    private long executionId = -1;
    private int lastTime;

    public StatisticsListener(AudioMixer mixer, Ref.FloatRef done) {
        this.mixer = mixer;
        this.done = done;
    }

    @Override
    public void apply(Statistics statistics) {
        if (statistics.getExecutionId() != executionId) {
            done.element += lastTime;
            executionId = statistics.getExecutionId();
        }
        lastTime = statistics.getTime();
        if (mixer.count > 0) {
            mixer.progressListener.onProgress(Math.min(100f, (done.element + lastTime) / (mixer.count * 10f)));
        }
    }
}
