package app.core;

import android.os.SystemClock;

// Utility class to measure elapsed time in milliseconds.
public final class ElapsedTime {
    public static final int initialValue;
    public static final double NANOS_TO_MILLIS;

    /**
     * startNanos must come from elapsedRealtimeNanos; 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }

    static {
        initialValue = 0;
        NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    }
}
