/*
 * Runnable that, when run, flushes the buffer held by its owner's session.
 */
package app.core;

public final class ScheduledFlush implements Runnable {
    public final FlushScheduler owner;

    public ScheduledFlush(FlushScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.session.buffer.flush();
    }
}
