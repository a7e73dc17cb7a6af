package app.core;

// Receives a result.
public interface ResultCallback {
    /**
     * Called with the finished result.
     */
    void onResult(Result result);
}
