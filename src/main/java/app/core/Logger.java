package app.core;

/** The app's debug log under a tag. */
public final class Logger {
    private Logger() {
    }

    public static AppLog.Logger withTag(String tag) {
        return AppLog.tag(tag);
    }
}
