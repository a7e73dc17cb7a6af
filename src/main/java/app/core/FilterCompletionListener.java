/*
 * Passes the composer's progress, completion and failure on to the session's callback, each one
 * posted to the activity's UI thread. Completion and failure both clear the session's composer
 * before the callback runs, so the session holds no composer once an export ends.
 */
package app.core;

import android.app.Activity;

/** Reports the GL transcoder's events to the session's callback on the main thread. */
public final class FilterCompletionListener implements VideoComposer.Listener {
    public final FilterSession session;
    public final Activity activity;
    public final String outputPath;

    public FilterCompletionListener(FilterSession session, Activity activity, String outputPath) {
        this.session = session;
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onProgress(double progress) {
        // Progress arrives as a fraction and becomes percent here, so 0.42 becomes 42f.
        activity.runOnUiThread(() -> session.callback.onProgress((float) (progress * 100)));
    }

    @Override
    public void onCompleted() {
        activity.runOnUiThread(() -> {
            session.composer = null;
            session.callback.onCompleted(outputPath);
        });
    }

    @Override
    public void onFailed(Exception exception) {
        activity.runOnUiThread(() -> {
            session.composer = null;
            session.callback.onFailed(exception.getMessage());
        });
    }
}
