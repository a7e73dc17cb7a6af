// Stand-in for the measurement SDK's activity lifecycle tracker as its resume task sees it: the service and its settings, the engagement, foreground and session trackers, the logger and the preferences.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityLifecycleTracker {
    public Service service;
    public EngagementTracker engagementTracker;
    public ForegroundTracker foregroundTracker;
    public SessionManager sessionManager;
    public Logger logger;
    public Preferences preferences;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Logger getLogger() {
        return logger;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static class Service {
        public Config config;
        public Clock clock;
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public interface Config {
        boolean isEnabled(FlagKey key);

        boolean isTrackingEnabled();
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public interface ForegroundTracker {
        void onForeground();
    }

    public interface Log {
        void log(String message, Object value);
    }

    public static class Logger {
        public Log verbose;
    }

    public static class Preferences {
        public final AtomicBoolean startedFlag = new AtomicBoolean();
    }
}
