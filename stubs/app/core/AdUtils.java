// Stand-in for the Google Mobile Ads SDK's logging helpers and its parcel writer (Play services' SafeParcelWriter).
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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

    /**
     * This stub ignores the header id it is given; SafeParcelWriter writes its own fixed object
     * header id, which SafeParcelReader.validateObjectHeader checks.
     */
    public static int beginObjectHeader(Parcel parcel, int unusedHeaderId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, writeNull);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
