package core;

import android.app.Dialog;

/** The options dialog a screen shows, so a second tap does not open another. */
public final class ProcessDialogHolder {
    public Dialog dialog;
}
