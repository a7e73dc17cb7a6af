/*
 * Records task timings in a report. onStart stores the clock reading for each task key. On success
 * or failure, the time since that start goes under "task." plus the method name, prefixed "s." or
 * "f.". Tasks that belong to a registered pair also record, under "label.ttc", the time since
 * their partner started, with the same outcome prefix. Cancellation and all log callbacks are
 * ignored.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TimingEventListener implements LogSink {

    public TimingEventListener(TimingReport report, Set<PairedTask> pairedTasks, AdConfig clock) {
        this.report = report;
        this.startTimes = new HashMap<>();
        this.pairedTasks = new HashMap<>();

        for (PairedTask pair : pairedTasks)
            this.pairedTasks.put(pair.task, pair);

        this.clock = clock;
    }

    @Override
    public final void onStart(TaskKey taskKey, String methodName) {
        startTimes.put(taskKey, clock.now());
    }

    @Override
    public final void onSuccess(TaskKey taskKey, String methodName) {
        if (startTimes.containsKey(taskKey)) {
            // For example, a start at 1000 and a reading of 1250 store "s.250". A task that never
            // started writes no timing.
            long microsWaited = clock.now() - startTimes.get(taskKey);
            report.values.put("task." + methodName, "s." + Long.toString(microsWaited));
        }
        if (pairedTasks.containsKey(taskKey))
            recordOutcome(taskKey, true);
    }

    public final void recordOutcome(TaskKey taskKey, boolean success) {
        // Both callers check pairedTasks first, so this lookup finds an entry.
        TaskKey other = pairedTasks.get(taskKey).partner;
        String result = success ? "s." : "f.";

        if (startTimes.containsKey(other)) {
            long microsWaited = clock.now() - startTimes.get(other);
            // Every pair writes this same key, so the last pair to complete overwrites the earlier
            // ones.
            report.values.put("label." + "ttc", result + Long.toString(microsWaited));
        }
    }

    @Override
    public final void onFailure(TaskKey taskKey, String methodName, Throwable error) {
        if (startTimes.containsKey(taskKey)) {
            long microsWaited = clock.now() - startTimes.get(taskKey);
            report.values.put("task." + methodName, "f." + Long.toString(microsWaited));
        }
        if (pairedTasks.containsKey(taskKey))
            recordOutcome(taskKey, false);
    }

    @Override
    public final void onCancel(TaskKey taskKey, String methodName) {
    }

    public final TimingReport report;

    public final Map<TaskKey, Long> startTimes;

    public final Map<TaskKey, PairedTask> pairedTasks;

    public final AdConfig clock;

    @Override
    public final void debug(LogEvent logEvent, String message) {
    }

    @Override
    public final void error(LogEvent logEvent, String message, Throwable throwable) {
    }

    @Override
    public final void info(LogEvent logEvent, String message) {
    }

    @Override
    public final void warn(LogEvent logEvent, String message) {
    }
}
