/*
 * Applies a continuation to a finished Task and settles the host's result task with the outcome: a
 * cancelled input cancels the result, a thrown exception fails it, and a returned value completes
 * it.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(TaskHost taskHost, Task request) {
        this.taskHost = taskHost;
        this.request = request;
    }

    @Override
    public final void run() {
        Task request = this.request;
        // The continuation is never called for a cancelled task.
        if (request.isCanceled()) {
            this.taskHost.resultTask.setCanceled();
            return;
        }
        Object obj;
        try {
            obj = taskHost.continuation.then(request);
        } catch (WrappedException e) {
            // Report the wrapped cause when it is an Exception, otherwise the wrapper itself
            if (e.getCause() instanceof Exception) {
                Exception exception = (Exception) e.getCause();
                taskHost.resultTask.setException(exception);
            } else {
                taskHost.resultTask.setException(e);
            }
            return;
        } catch (Exception e2) {
            taskHost.resultTask.setException(e2);
            return;
        }
        // Reached only when the continuation returned normally, so each run settles the result
        // task once.
        taskHost.resultTask.setResult(obj);
    }

    public final TaskHost taskHost;
    public final Task request;
}
