package app.core;

/**
 * Closes a timed session by logging the record with false and the stored timeout, clearing the
 * tracker's last session, then queuing a service task.
 */
public final class SessionCloseTask implements Runnable {
    public final SessionTracker manager;
    public final TimedRecord request;
    public final long timeoutMillis;

    public SessionCloseTask(SessionTracker sessionTracker, TimedRecord timedRecord, long timeoutMillis) {
        this.manager = sessionTracker;
        this.request = timedRecord;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.logSession(this.request, false, this.timeoutMillis);
        SessionTracker sessionTracker = this.manager;
        sessionTracker.lastSession = null;
        MeasurementService service = sessionTracker.getService();
        // Both checks run before queuing, so this must run on the worker thread of an initialized
        // service.
        service.checkOnWorkerThread();
        service.checkInitialized();
        service.runOnService(new ServiceTask(service, null));
    }
}
