package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.xssmusic.audio.video.mixer.R;

/** Shows the progress of a mix, with a cancel button that cancels it. */
public final class MergeProgressDialog {
    public final AlertDialog dialog;
    public final ProgressBar progressBar;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MergeProgressDialog(Activity activity, ProgressListener listener) {
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.lbl_merging)
                .setView(progressBar)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel())
                .create();
    }

    /** Progress in percent; may be called from the thread reading FFmpeg's statistics. */
    public void setProgress(float progress) {
        handler.post(() -> progressBar.setProgress((int) progress));
    }

    public void show() {
        progressBar.setProgress(0);
        dialog.show();
    }

    /** Closes the dialog of an earlier mix before a new one starts. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }
}
