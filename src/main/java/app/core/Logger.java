package app.core;

/** The app's debug log under a tag; the untagged calls go to the app's default logger. */
public final class Logger {
    private Logger() {
    }

    public static AppLog.Logger withTag(String tag) {
        return AppLog.tag(tag);
    }

    public static void debug(String message) {
        AppLog.logger.debug(message);
    }

    public static void error(String message, Exception e) {
        android.util.Log.e("AudioMixing", message, e);
    }
}
