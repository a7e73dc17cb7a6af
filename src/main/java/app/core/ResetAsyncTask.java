package app.core;

public final class ResetAsyncTask extends ProcessingTask {
    public ResetAsyncTask(ConfigPayload configPayload) {
        super(configPayload);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Clears the payload content off the main thread; the result is always null.
        this.params.content = null;
        return null;
    }
}
