// Stand-in for the ads SDK's logger: writes to the Android log.
package app.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
