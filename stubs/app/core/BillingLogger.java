// Stand-in for the Play Billing library's logger.
package app.core;

import android.util.Log;

public final class BillingLogger {
    private BillingLogger() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
