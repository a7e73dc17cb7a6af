/*
 * Runnable that writes a minimum session duration, in milliseconds, into the owner's config and
 * then logs the new value; the write happens on whichever thread runs the task.
 */
package app.core;

public final class DurationUpdateTask implements Runnable {

    public final SessionManager2 owner;
    public final long minDurationMs;

    public DurationUpdateTask(SessionManager2 owner, long minDurationMs) {
        this.owner = owner;
        this.minDurationMs = minDurationMs;
    }

    @Override
    public final void run() {
        SessionManager2 owner = this.owner;
        long minDurationMs = this.minDurationMs;
        // The config is updated before the log line, so the logged value is already in effect.
        owner.getConfig().minDuration.set(minDurationMs);
        owner.getLogger().info.log("Minimum session duration set", minDurationMs);
    }
}
