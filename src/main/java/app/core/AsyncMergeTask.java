package app.core;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.FFmpeg;

/** Runs one FFmpeg command off the main thread and hands its return code to the callback there. */
public final class AsyncMergeTask extends AsyncTask<Void, Void, Integer> {
    public final long id;
    public final String[] arguments;
    public final CommandCallback callback;

    public AsyncMergeTask(long id, String[] arguments, CommandCallback callback) {
        this.id = id;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        return FFmpeg.execute(arguments);
    }

    @Override
    protected void onPostExecute(Integer rc) {
        callback.onComplete(id, rc);
    }
}
