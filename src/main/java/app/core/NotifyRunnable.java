/*
 * Delivers a finished task's result to its owner's callback, on whatever thread runs this.
 */
package app.core;

public final class NotifyRunnable implements Runnable {
    public final ResultNotifyTask task;

    public NotifyRunnable(ResultNotifyTask notifyTask) {
        this.task = notifyTask;
    }

    public final void run() {
        ResultNotifyTask notifyTask = this.task;
        notifyTask.owner.callback.onResult(notifyTask.result);
    }
}
