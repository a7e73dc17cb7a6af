/*
 * A Runnable that stores a new session timeout in the session's config when run, then logs the
 * value.
 */
package app.core;

public final class SessionTimeoutTask implements Runnable {

    public final SessionManager2 session;

    /**
     * The new session timeout duration.
     */
    public final long timeoutMs;


    public SessionTimeoutTask(SessionManager2 sessionManager, long timeoutMs2) {
        this.session = sessionManager;
        this.timeoutMs = timeoutMs2;
    }

    @Override
    public final void run() {
        // The config is only updated when the task runs, not when it is constructed.
        session.getConfig().sessionTimeout.set(timeoutMs);
        session.getLogs().logger.info("Session timeout duration set", timeoutMs);
    }
}
