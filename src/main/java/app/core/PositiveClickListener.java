package app.core;

import android.content.DialogInterface;

/** The unlicensed dialog's positive button: runs the licence check again. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final LicenseHelper helper;
    public final boolean retry;

    public PositiveClickListener(LicenseHelper helper, boolean retry) {
        this.helper = helper;
        this.retry = retry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.checkLicense();
    }
}
