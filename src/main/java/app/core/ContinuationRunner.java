/*
 * Applies the holder's function to a completed task and chains the holder onto the task it
 * returns, so the holder's result settles only when that second task does. Errors from the
 * function settle the result at once. A WrappedException is replaced by its cause when that cause
 * is an Exception.
 */
package app.core;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/*
   Runs the continuation and forwards the outcome of the task it
   returns to the holder; failures are reported to the holder's result.
 */
public final class ContinuationRunner implements Runnable {
    public final TaskHolder task;
    public final Task continuation;

    public ContinuationRunner(TaskHolder task, Task continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        final Task nextTask;
        try {
            nextTask = (Task) task.function.apply(continuation);
        } catch (WrappedException e) {
            if (e.getCause() instanceof Exception) {
                task.result.setException((Exception) e.getCause());
            } else {
                task.result.setException(e);
            }
            return;
        } catch (Exception e) {
            task.result.setException(e);
            return;
        }

        if (nextTask == null) {
            task.result.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        final Executor executor = TaskExecutors.direct;
        // The holder listens for success, failure and cancellation, so it is notified however
        // nextTask ends.
        nextTask.addOnSuccessListener(executor, task);
        nextTask.addOnFailureListener(executor, task);
        nextTask.addOnCanceledListener(executor, task);
    }
}
