/*
 * AsyncTask base with a fixed config payload. When it finishes, it clears the linked
 * SerialExecutor's active slot and asks the executor to start the next task.
 */
package app.core;

import android.os.AsyncTask;

public abstract class ProcessingTask extends AsyncTask<Object, Void, String> {

    public final ConfigPayload params;
    public SerialExecutor listener;

    public ProcessingTask(ConfigPayload params) {
        this.params = params;
    }

    @Override
    public void onPostExecute(String result) {
        if (this.listener != null) {
            SerialExecutor serialExecutor = this.listener;
            serialExecutor.active = null;
            serialExecutor.scheduleNext();
        }
    }
}
