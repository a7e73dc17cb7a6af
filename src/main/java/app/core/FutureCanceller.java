/*
 * Runnable that, when run, cancels the paired Future if the TaskHandle reports cancellation, and
 * otherwise does nothing.
 */
package app.core;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
    public final TaskHandle task;
    public final Future future;

    public FutureCanceller(TaskHandle task, Future future) {
        this.task = task;
        this.future = future;
    }

    @Override
    public final void run() {
        TaskHandle task = this.task;
        Future future = this.future;
       if (task.isCancelled()) {
            // Passing true lets an already running task be interrupted, not only skipped if it has
            // not started.
            future.cancel(true);
        }

    }
}
