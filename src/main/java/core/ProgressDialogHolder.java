/*
 * Builds the export progress dialog once from dialog_export_progress, keeps its bar and text, and
 * wires Cancel to the listener; show resets the progress to 0 before showing, and setProgress
 * posts each update through the bar so that the views change on the UI thread.
 */
package core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xssmusic.audio.video.mixer.R;

import app.core.ProgressListener;

/** The export's progress dialog; its Cancel button reports onCancel to the listener. */
public final class ProgressDialogHolder {
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ProgressListener listener;

    public ProgressDialogHolder(Activity activity, ProgressListener listener) {
        this.listener = listener;
        dialog = new Dialog(activity, R.style.AppThemeDialog);
        dialog.setContentView(R.layout.dialog_export_progress);
        // Back presses and taps outside do not close the dialog; the Cancel button does not
        // dismiss it either, it only calls onCancel.
        dialog.setCancelable(false);
        progressBar = dialog.findViewById(R.id.pbExport);
        progressText = dialog.findViewById(R.id.tvExportProgress);
        Button cancel = dialog.findViewById(R.id.btCancelExport);
        cancel.setOnClickListener((View view) -> listener.onCancel());
    }

    public void show() {
        setProgress(0f);
        dialog.show();
    }

    public void setProgress(float progress) {
        progressBar.post(() -> {
            // The fraction is truncated; for example, 42.9 sets the bar to 42 and the text to "42
            // %".
            progressBar.setProgress((int) progress);
            progressText.setText((int) progress + " %");
        });
    }
}
