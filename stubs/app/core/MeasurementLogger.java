// Stand-in for the measurement SDK's logger: its levels write to the Android log.
package app.core;

import android.util.Log;

public class MeasurementLogger {
    public final MeasurementLogger logSink = this;
    public final MeasurementLogger info = this;
    public final MeasurementLogger verbose = this;
    public final MeasurementLogger logger = this;

    public void log(String message, Object... args) {
        Log.v("Measurement", args.length == 0 ? message : message + " " + java.util.Arrays.toString(args));
    }

    public void info(String message, Object... args) {
        log(message, args);
    }
}
