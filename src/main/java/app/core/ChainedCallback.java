/*
 * Wraps an optional ConfirmListener so that either dialog button first forwards to it, when
 * present, and then dismisses the given RecordBrowseDialog.
 */
package app.core;

public final class ChainedCallback implements ConfirmListener {
    public final ConfirmListener listener;
    public final RecordBrowseDialog dialog;

    public ChainedCallback(ConfirmListener confirmListener, RecordBrowseDialog recordBrowseDialog) {
        this.listener = confirmListener;
        this.dialog = recordBrowseDialog;
    }

    @Override
    public void onCancel() {
        ConfirmListener confirmListener = this.listener;
        if (confirmListener != null) {
            confirmListener.onCancel();
        }
        // Runs even when the listener is null, and only after the inner callback returns.
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        ConfirmListener confirmListener = this.listener;
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        this.dialog.dismiss();
    }
}
