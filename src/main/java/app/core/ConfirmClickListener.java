package app.core;

/**
 * Ties a two-button RecordBrowseDialog to an ActionListener: the first button runs onReject (the
 * action asked about), the second onAccept; the dialog closes either way.
 */
public final class ConfirmClickListener implements ConfirmListener {
    public final ActionListener listener;
    public final RecordBrowseDialog dialog;

    public ConfirmClickListener(ActionListener listener, RecordBrowseDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onFirstClick() {
        dialog.dismiss();
        listener.onReject();
    }

    @Override
    public void onSecondClick() {
        dialog.dismiss();
        listener.onAccept();
    }
}
