package app.core;

import com.google.android.gms.tasks.Task;

public interface ResultTask<TResult> {
    /**
     * Takes a Task as the listener, not a plain callback.
     */
    void addOnCompleteListener(Task<TResult> continuationTask);
}
