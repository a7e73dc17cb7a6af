package app.core;

public interface ResultTask<TResult> {
    /**
     * Takes a ContinuationTask as the listener, not a plain callback.
     */
    void addOnCompleteListener(ContinuationTask<TResult> continuationTask);
}
