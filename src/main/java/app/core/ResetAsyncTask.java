/*
 * Background task that clears the shared payload's json field and returns null.
 */
package app.core;

public final class ResetAsyncTask extends ProcessingTask {
    public ResetAsyncTask(ConfigPayload configPayload) {
        super(configPayload);
    }

    @Override
    public final String doInBackground(Object[] objArr) {
        this.params.json = null;
        return null;
    }
}
