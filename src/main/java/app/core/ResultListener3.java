package app.core;

public interface ResultListener3<TResult> {
    /**
     * Called with the result of a successful operation only.
     */
    void onSuccess(TResult result);
}
