package app.core;

public final class NotifyRunnable implements Runnable {
    public final NotifyTask task;

    public NotifyRunnable(NotifyTask notifyTask) {
        this.task = notifyTask;
    }

    public final void run() {
        NotifyTask notifyTask = this.task;
        // Delivers the result on whichever thread runs this.
        notifyTask.owner.callback.onResult(notifyTask.result);
    }
}
