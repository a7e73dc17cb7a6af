// Stand-in for the Google Mobile Ads SDK's logging helpers.
package app.core;

import android.util.Log;

public class AdUtils {
    private static final String TAG = "Ads";

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
