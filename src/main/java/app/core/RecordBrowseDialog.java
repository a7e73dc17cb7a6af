/*
 * Keeps a single AppDialog that asks the user to record or browse. showDialog builds and wires
 * that dialog but does not display it, so show must follow. setCancelable and dismiss act on
 * whichever dialog is held and do nothing while there is none.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordBrowseDialog {

    public AppDialog dialog;

    public final AppDialog show() {
        Dialog it = this.dialog;
        if (it != null) {
            it.show();
        }
        // Returns the held dialog, or null if showDialog has not built one yet.
        return this.dialog;
    }

    public final void setCancelable(boolean cancelable) {
        Dialog it = this.dialog;
        if (it != null) {
            it.setCancelable(cancelable);
        }
    }

    public final void dismiss() {
        BottomDialog it = this.dialog;
        if (it != null) {
            it.dismiss();
        }
    }

    public final void showDialog(Activity activity, String title, String description, String positiveButton, String negativeButton, ConfirmListener confirmListener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        Intrinsics.checkNotNullParameter(negativeButton, "negativeButton");
        Dialog dialog = this.dialog;
        // A dialog that is already showing is kept as it is, so new title, text or listener
        // arguments are ignored until it closes.
        if (dialog == null || !dialog.isShowing()) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "context.layoutInflater");
            View view = layoutInflater.inflate(R.layout.dialog_record_browse, null);
            AppDialog newDialog = new DialogBuilder(activity, R.style.AppThemeDialog).create();
            Intrinsics.checkNotNullExpressionValue(newDialog, "dialogBuilder.create()");
            newDialog.setView(view);
            // create() runs before the lookups below. Each view is found through the dialog and
            // may be null, so every use is guarded.
            newDialog.create();
            TextView titleView = (TextView) newDialog.findViewById(R.id.tvDialogTitle);
            TextView descriptionView = (TextView) newDialog.findViewById(R.id.tvDialogDescription);
            MaterialButton recordButton = (MaterialButton) newDialog.findViewById(R.id.btRecordSelection);
            MaterialButton browseButton = (MaterialButton) newDialog.findViewById(R.id.btBrowseSelection);
            if (titleView != null) {
                titleView.setText(title);
            }
            if (descriptionView != null) {
                // A null description hides its line entirely instead of showing empty text.
                if (description != null) {
                    descriptionView.setText(description);
                    descriptionView.setVisibility(View.VISIBLE);
                } else {
                    descriptionView.setVisibility(View.GONE);
                }
            }
            if (recordButton != null) {
                recordButton.setText(positiveButton);
            }
            if (browseButton != null) {
                browseButton.setText(negativeButton);
            }
            // The record button maps to the listener's first callback and the browse button to its
            // second.
            if (recordButton != null) {
                recordButton.setOnClickListener(new RecordBrowseClickListener(0, confirmListener));
            }
            if (browseButton != null) {
                browseButton.setOnClickListener(new RecordBrowseClickListener(1, confirmListener));
            }
            // The new dialog replaces any earlier one held here that is no longer showing.
            this.dialog = newDialog;
        }
    }
}
