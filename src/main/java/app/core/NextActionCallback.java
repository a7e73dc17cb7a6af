package app.core;

/** The "record complete" dialog's buttons: each closes the dialog; Next starts, Redo resets. */
public final class NextActionCallback implements ConfirmListener {
    public final ConfirmListener listener;
    public final RecordBrowseDialog dialog;

    public NextActionCallback(ConfirmListener listener, RecordBrowseDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onFirstClick() {
        dialog.dismiss();
        listener.onStart();
    }

    @Override
    public void onSecondClick() {
        dialog.dismiss();
        listener.onReset();
    }
}
