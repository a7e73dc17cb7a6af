package app.core;

import androidx.appcompat.app.AlertController;

import com.xssmusic.audio.video.mixer.R;

/**
 * Shows the unlicensed-access dialog; isRetry selects the retry wording and button, otherwise the
 * restore-access wording and button.
 */
public class UnlicensedDialog implements Runnable {
    public final LicenseHelper activity;
    public final boolean isRetry;

    public UnlicensedDialog(LicenseHelper licenseHelper, boolean isRetry) {
        this.activity = licenseHelper;
        this.isRetry = isRetry;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The progress spinner is stopped before the dialog appears.
        this.activity.activity.setProgressBarIndeterminateVisibility(false);
        LicenseHelper licenseHelper = this.activity;
        boolean retry = this.isRetry;
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(licenseHelper.activity);
        AlertController.AlertParams params = builder.params;
        params.mTitle = params.mContext.getText(R.string.unlicensed_dialog_title);
        // Not cancelable, so the user must choose the positive button or exit.
        params.mCancelable = false;
        params.mMessage = params.mContext.getText(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body);
        builder.setPositiveButton(retry ? R.string.lbl_retry : R.string.restore_access_button, new PositiveClickListener(licenseHelper, retry)).setNegativeButton(R.string.lbl_exit, new ExitClickListener(licenseHelper)).create().show();
    }
}
