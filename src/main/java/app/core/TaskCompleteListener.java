/*
 * Callback that receives the Task that has just completed.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<TResult> {
    void onComplete(Task<TResult> continuationTask);
}
