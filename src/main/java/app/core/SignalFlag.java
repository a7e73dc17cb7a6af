/*
 * Thread-safe flag: signal sets it and wakes waiters, and takeSignal reads and clears it in one
 * locked step.
 */
package app.core;

public class SignalFlag {
    public final TimeSource timer;
    public boolean signaled;

    public SignalFlag() {
        TimeSource timeSource = TimeSource.instance;
        this.timer = timeSource;
    }

    public synchronized boolean takeSignal() {
        boolean wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    public synchronized boolean signal() {
        // A repeated signal returns false and wakes no one.
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        // Wakes any thread waiting on this object's monitor.
        notifyAll();
        return true;
    }
}
