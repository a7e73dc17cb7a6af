/*
 * Runs on the worker thread when an activity resumes: it logs the resume time, resets engagement
 * timing to that time when tracking allows, marks the app as foregrounded, and refreshes the
 * session. RESUME_FLAG decides whether the foreground call comes before or after the engagement
 * reset, which conditions allow the reset, and whether startedFlag is cleared.
 */
package app.core;

public final class ActivityResumeTask implements Runnable {
    public final ActivityLifecycleTracker tracker;
    public final long timestampMs;

    public ActivityResumeTask(ActivityLifecycleTracker tracker, long timestampMs) {
        this.tracker = tracker;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.tracker;
        long timestampMs = this.timestampMs;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        tracker.getLogger().verbose.log("Activity resumed, time", timestampMs);
        if (tracker.service.config.isEnabled(FlagKey.RESUME_FLAG)) {
            // With the flag on, a set startedFlag allows the reset even when tracking is disabled.
            if (tracker.service.config.isTrackingEnabled() || tracker.getPreferences().startedFlag.get()) {
                EngagementTracker engagement = tracker.engagementTracker;
                engagement.owner.checkOnWorkerThread();
                // Cancels any pending engagement timeout and sets both start and last times to the
                // resume time, so engagement measured afterwards counts from this point.
                engagement.timeoutTask.cancel();
                engagement.startTimeMs = timestampMs;
                engagement.lastTimeMs = timestampMs;
            }
            tracker.foregroundTracker.onForeground();
        } else {
            tracker.foregroundTracker.onForeground();
            if (tracker.service.config.isTrackingEnabled()) {
                EngagementTracker engagement = tracker.engagementTracker;
                engagement.owner.checkOnWorkerThread();
                engagement.timeoutTask.cancel();
                engagement.startTimeMs = timestampMs;
                engagement.lastTimeMs = timestampMs;
            }
        }
        SessionManager sessionManager = tracker.sessionManager;
        sessionManager.tracker.checkOnWorkerThread();
        if (sessionManager.tracker.service.isEnabled()) {
            if (!sessionManager.tracker.service.config.isEnabled(FlagKey.RESUME_FLAG)) {
                // Without RESUME_FLAG, startedFlag is cleared before the session update.
                sessionManager.tracker.getPreferences().startedFlag.set(false);
            }
            // The session update uses the service clock's current time, not the queued
            // timestampMs.
            sessionManager.update(sessionManager.tracker.service.clock.currentTimeMillis(), false);
        }
    }
}
