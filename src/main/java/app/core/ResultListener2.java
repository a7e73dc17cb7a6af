package app.core;

public interface ResultListener2<TResult> {
    /**
     * Receives the whole task, not a bare result value.
     */
    void onComplete(ContinuationTask<TResult> continuationTask);
}
