/*
 * Forwards a tap from the record-or-browse dialog to a ConfirmListener. RecordBrowseDialog
 * attaches one instance per button, with type 0 calling onFirstClick and type 1 calling
 * onSecondClick.
 */
package app.core;

import android.view.View;

public final class RecordBrowseClickListener implements View.OnClickListener {

    public final int type;
    public final Object listener;

    public RecordBrowseClickListener(int type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Other types throw a NullPointerException; a null listener makes either tap do
                // nothing.
                throw null;
            }
            ConfirmListener confirmListener = (ConfirmListener) this.listener;
            if (confirmListener != null) {
                confirmListener.onSecondClick();
            }
        } else {
            ConfirmListener confirmListener2 = (ConfirmListener) this.listener;
            if (confirmListener2 != null) {
                confirmListener2.onFirstClick();
            }
        }
    }
}
