package app.core;

public interface TaskCompleteListener<TResult> {
    /**
     * Receives the whole task, not a bare result value.
     */
    void onComplete(ContinuationTask<TResult> continuationTask);
}
