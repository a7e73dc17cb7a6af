/*
 * When run, marks the app as backgrounded, but only if the shared monitor still shows it as both
 * foreground and paused. Every registered listener is then told false; otherwise the task only
 * logs.
 */
package app.core;

public final class BackgroundCheckTask implements Runnable {
    public final AppStateMonitor owner;

    public BackgroundCheckTask(AppStateMonitor monitor) {
        this.owner = monitor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.foreground && this.owner.paused) {
                this.owner.foreground = false;
                Logger.debug("App went background");
                for (AppStateListener listener : this.owner.listeners) {
                    try {
                        listener.onForegroundChanged(false);
                    } catch (Exception e) {
                        Logger.error("", e);
                    }
                }
            } else {
                Logger.debug("App is still foreground");
            }
        }
    }
}
