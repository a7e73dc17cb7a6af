/*
 * Turns off the helper activity's progress indicator, then shows a blocking license dialog. The
 * retry flag picks the message and the positive button, and the negative button exits.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import com.xssmusic.audio.video.mixer.R;

public class UnlicensedDialog implements Runnable {
    public final LicenseHelper activity;
    public final boolean isRetry;

    public UnlicensedDialog(LicenseHelper licenseHelper, boolean isRetry) {
        this.activity = licenseHelper;
        this.isRetry = isRetry;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.activity.setProgressBarIndeterminateVisibility(false);
        LicenseHelper licenseHelper = this.activity;
        boolean retry = this.isRetry;
        AlertDialog.Builder builder = new AlertDialog.Builder(licenseHelper.activity);
        builder.setTitle(R.string.unlicensed_dialog_title);
        // The dialog is not cancelable, so Back or an outside tap cannot close it; the user must
        // pick a button.
        builder.setCancelable(false);
        // When retry is true, the body and button offer a retry; otherwise they offer to restore
        // access.
        builder.setMessage(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body);
        builder.setPositiveButton(retry ? R.string.lbl_retry : R.string.restore_access_button, new PositiveClickListener(licenseHelper, retry)).setNegativeButton(R.string.lbl_exit, new ExitClickListener(licenseHelper)).create().show();
    }
}
