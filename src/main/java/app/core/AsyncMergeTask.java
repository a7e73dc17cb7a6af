package app.core;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.FFmpeg;

/** Runs one FFmpeg command off the main thread and hands its return code to the callback. */
public class AsyncMergeTask extends AsyncTask<Void, Void, Integer> {
    public final long id;
    public final String[] commands;
    public final CommandCallback callback;

    public AsyncMergeTask(long id, String[] commands, CommandCallback callback) {
        this.id = id;
        this.commands = commands;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return FFmpeg.execute(commands);
    }

    @Override
    protected void onPostExecute(Integer rc) {
        callback.onComplete(id, rc);
    }
}
