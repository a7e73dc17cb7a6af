package app.core;

import android.content.Context;

/** Time helpers of the video editor's player. */
public final class AppUtils {
    private AppUtils() {
    }

    public static long toMillis(float seconds) {
        return Coroutines.toMillis(seconds);
    }

    /** Length of a media file in seconds, 0 when unknown. */
    public static float getDuration(Context context, String path) {
        return Coroutines.getDurationSeconds(context, path);
    }
}
