// Stand-in for the ads SDK's error reporter: writes the error to the Android log, sends nothing.
package app.core;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    public static ErrorReporter forContext(Context context, Object versionInfo) {
        return new ErrorReporter();
    }

    public void report(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
