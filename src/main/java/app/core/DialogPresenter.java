/*
 * Builds RecordBrowseDialog prompts for the hosting Activity and stores each shown dialog in
 * currentDialog, so other code can dismiss it later. One prompt sends the user to this app's
 * system settings page after a permission refusal. The other reports a network failure with retry
 * and cancel buttons, and forwards the user's choice to the caller's listener through
 * ChainedCallback.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.xssmusic.audio.video.mixer.R;

public final class DialogPresenter {
    public final Activity context;
    public Dialog currentDialog;

    public DialogPresenter(Activity context) {
        this.context = context;
    }

    public void showPermissionDeniedDialog() {
        String title = context.getString(R.string.lbl_permission_denied_title);
        String message = context.getString(R.string.lbl_permission_denied_description);
        String positive = context.getString(R.string.lbl_settings);
        String negative = context.getString(R.string.lbl_cancel);

        final RecordBrowseDialog dialog = new RecordBrowseDialog();

        dialog.showDialog(context, title, message, positive, negative, new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Open this app's system settings page so the user can grant the permission
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

       // Stores the Dialog returned by show, so a later state change can close it through
       // currentDialog.
       currentDialog = dialog.show();
    }



    /**
     * A null error, or one that is none of the three handled kinds, keeps the no-internet title
     * and message set just below.
     */
    public void showNetworkErrorDialog(
            NetworkError error,
            ConfirmListener listener
    ) {
        String title = context.getString(R.string.lbl_no_internet_title);
        String message = context.getString(R.string.lbl_no_internet_message);

        if (error != null) {

            if (error instanceof NetworkError.NoInternet) {
                title = context.getString(R.string.lbl_no_internet_title);
                message = context.getString(R.string.lbl_no_internet_message);

            } else if (error instanceof NetworkError.Timeout) {
                title = context.getString(R.string.lbl_timeout_title);
                message = context.getString(R.string.lbl_timeout_message);

            } else if (error instanceof NetworkError.ServerError) {
                title = context.getString(R.string.lbl_error);
                String serverMessage = ((NetworkError.ServerError) error).message;

                // A null or empty server text falls back to the generic message. For example, a
                // ServerError whose message is "" shows lbl_something_went_wrong under the
                // lbl_error title.
                if (!TextUtils.isEmpty(serverMessage)) {
                    message = serverMessage;
                } else {
                    message = context.getString(R.string.lbl_something_went_wrong);
                }
            }
        }

        String positive = context.getString(R.string.lbl_retry);
        String negative = context.getString(R.string.lbl_cancel);

        final RecordBrowseDialog dialog = new RecordBrowseDialog();

        // ChainedCallback still dismisses the dialog on either button when the caller passes a
        // null listener.
        ConfirmListener confirmListener = new ChainedCallback(listener, dialog);

        dialog.showDialog(
                context,
                title,
                message,
                positive,
                negative,
                confirmListener
        );

        dialog.setCancelable(false);
        currentDialog = dialog.show();
    }

}
