package core;

import android.app.Activity;

/** Runs the consent request for a screen and hands the outcome to its callback. */
public final class ConsentManager {
    public final Activity activity;
    public final ConsentCallback callback;
    public ConsentInfo consentInformation;

    public ConsentManager(Activity activity, ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
