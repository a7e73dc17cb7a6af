// Stand-in for the ads SDK's crash reporter: writes the error to the Android log.
package app.core;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    public static void report(Context context, Throwable error) {
        Log.e("CrashReporter", "Uncaught error on the main thread", error);
    }
}
