package core;

import app.core.ConfirmListener;
import app.core.RecordBrowseDialog;

/** Closes the confirm dialog, then passes its first (Yes) or second (No) button on. */
public final class ConfirmDialogCallback implements ConfirmListener {
    public final ConfirmListener listener;
    public final RecordBrowseDialog dialog;

    public ConfirmDialogCallback(ConfirmListener listener, RecordBrowseDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onFirstClick() {
        dialog.dismiss();
        listener.onPositiveClick();
    }

    @Override
    public void onSecondClick() {
        dialog.dismiss();
        listener.onNegativeClick();
    }
}
