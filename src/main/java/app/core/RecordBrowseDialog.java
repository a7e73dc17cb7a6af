package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one dialog. The other methods do nothing until showDialog has built it.
 */
public final class RecordBrowseDialog {

    public AppDialog dialog;

    /**
     * Returns null when showDialog has not run.
     */
    public final AppDialog show() {
        Dialog it = this.dialog;
        if (it != null) {
            it.show();
        }
        return this.dialog;
    }

    public final void setCancelable(boolean z) {
        Dialog it = this.dialog;
        if (it != null) {
            it.setCancelable(z);
        }
    }

    public final void dismiss() {
        BottomDialog it = this.dialog;
        if (it != null) {
            it.dismiss();
        }
    }

    /**
     * Only builds the dialog; the caller must call show(). While a dialog is already showing, the
     * call is ignored and the old dialog is kept.
     */
    public final void showDialog(Activity activity, String str, String str2, String str3, String str4, ConfirmListener confirmListener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str3, "positiveButton");
        Intrinsics.checkNotNullParameter(str4, "negativeButton");
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "context.layoutInflater");
            View inflate = layoutInflater.inflate(R.layout.dialog_record_browse, null);
            AppDialog create = new DialogBuilder(activity, R.style.AppThemeDialog).create();
            Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
            create.setView(inflate);
            // Forces the dialog to create its content so findViewById can find the inflated views
            // below.
            create.create();
            TextView textView = (TextView) create.findViewById(R.id.tvDialogTitle);
            TextView textView2 = (TextView) create.findViewById(R.id.tvDialogDescription);
            MaterialButton materialButton = (MaterialButton) create.findViewById(R.id.btRecordSelection);
            MaterialButton materialButton2 = (MaterialButton) create.findViewById(R.id.btBrowseSelection);
            // Each view may be null if the layout lacks its id, so each use is guarded.
            if (textView != null) {
                textView.setText(str);
            }
            if (textView2 != null) {
                // The description is optional: with null it is hidden (GONE) and takes no space.
                if (str2 != null) {
                    textView2.setText(str2);
                    textView2.setVisibility(0);
                } else {
                    textView2.setVisibility(8);
                }
            }
            if (materialButton != null) {
                materialButton.setText(str3);
            }
            if (materialButton2 != null) {
                materialButton2.setText(str4);
            }
            // The buttons only forward to the listener and do not dismiss the dialog.
            if (materialButton != null) {
                materialButton.setOnClickListener(new RecordBrowseClickListener(0, confirmListener));
            }
            if (materialButton2 != null) {
                materialButton2.setOnClickListener(new RecordBrowseClickListener(1, confirmListener));
            }
            this.dialog = create;
        }
    }
}
