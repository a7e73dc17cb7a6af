package app.core;

import com.google.android.gms.tasks.Task;

public interface ResultListener2<TResult> {
    /**
     * Receives the whole task, not a bare result value.
     */
    void onComplete(Task<TResult> continuationTask);
}
