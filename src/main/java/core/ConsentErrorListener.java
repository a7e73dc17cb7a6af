package core;

import app.core.AppLog;

/** A failed consent request is only logged; no consent is stored. */
public final class ConsentErrorListener {
    public static final ConsentErrorListener INSTANCE = new ConsentErrorListener();

    private ConsentErrorListener() {
    }

    public void onConsentInfoUpdateFailure(String message) {
        AppLog.logger.log("Consent:" + message, new Object[0]);
    }
}
