/*
 * Sends debug messages to Android's log under a tag: the static helpers write through one shared
 * default logger, and tag and its aliases make a new logger for another tag.
 */
package app.core;

import android.util.Log;

/** The app's debug log: one logger per tag, written to Android's log. */
public final class AppLog {
    private static final String DEFAULT_TAG = "AudioMixing";

    public static final Logger logger = new Logger(DEFAULT_TAG);
    /**
     * Companion and shared are the same instance as logger, so all three write under the default
     * tag.
     */
    public static final Logger Companion = logger;
    public static final Logger shared = logger;

    private AppLog() {
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static Logger getLogger(String tag) {
        return tag(tag);
    }

    public static Logger section(String tag) {
        return tag(tag);
    }

    public static void log(String message, Object... args) {
        logger.log(message, args);
    }

    public static void d(String message, Object... args) {
        logger.log(message, args);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void log(String message, Object... args) {
            // Formatting runs only when arguments are given, so a lone message with a percent sign
            // is logged as it stands; a null message with no arguments logs "null".
            Log.d(tag, args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args));
        }

        public void debug(String message, Object... args) {
            log(message, args);
        }

        public void info(String message, Object... args) {
            log(message, args);
        }

        public void event(String message, Object... args) {
            log(message, args);
        }

        public void that(String message, Object... args) {
            log(message, args);
        }
    }
}
