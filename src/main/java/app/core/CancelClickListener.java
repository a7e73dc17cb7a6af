/*
 * A click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog. */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
