// Stand-in for Play services' null check and error log under the name the ads code uses.
package app.core;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

public final class GmsHelper {
    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
