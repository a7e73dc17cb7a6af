/*
 * Finishes the activity held by the license helper when the dialog's button is pressed, whichever
 * button it was.
 */
package app.core;

import android.content.DialogInterface;

/** The unlicensed dialog's exit button: closes the activity. */
public class ExitClickListener implements DialogInterface.OnClickListener {
    public final LicenseHelper helper;

    public ExitClickListener(LicenseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.activity.finish();
    }
}
