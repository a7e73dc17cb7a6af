package app.core;

/*
  Moves the task to status 4 and notifies it.
 */
public final class StatusRunnable implements Runnable {
    public final TaskState target;

    public StatusRunnable(TaskState target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.status = 4;
        // Runs after the status is set, so update sees status 4.
        target.update();
    }
}
