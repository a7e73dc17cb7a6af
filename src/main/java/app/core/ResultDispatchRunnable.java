/*
 * Runnable that hands a stored task result to the TaskManager behind the given handle by calling
 * deliverResult, so delivery happens on whichever thread runs it.
 */
package app.core;

public final class ResultDispatchRunnable implements Runnable {

    public final TaskManager.Handle holder;
    public final TaskResult result;

    public ResultDispatchRunnable(TaskManager.Handle holder, TaskResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        TaskManager.Handle handle = this.holder;
        TaskResult byteStorage = this.result;
        TaskManager systemManager = handle.manager;
        int value = MathUtil.value;
        systemManager.deliverResult(byteStorage);
    }
}
