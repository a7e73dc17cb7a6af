package app.core;

public final class CancelableTask extends TaskFuture<TaskResult> {

    public final TaskController task;

    public CancelableTask(TaskController controller) {
        task = controller;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The controller is told first, so it learns of the cancel even when delegate.cancel
        // returns false.
        TaskController.notifyCancelled(task);
        return delegate.cancel(mayInterruptIfRunning);
    }
}
