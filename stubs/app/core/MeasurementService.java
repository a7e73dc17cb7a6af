// Stand-in for the measurement SDK's service (Firebase measurement is not served): calls do nothing.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public UserPropertyEvent userProperty;
    public Measurement measurement;
    public App app = new App();
    public final EngagementTracker engagement = new EngagementTracker();

    public static void onServiceDisconnected(MeasurementService service, ComponentName name) {
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void setUserPropertyInternal(UserPropertyEvent event, UserAttributeParcel attribute, Payload payload) {
    }

    public void flush() {
    }

    public void checkThread() {
    }

    public void checkReady() {
    }

    public void checkState() {
    }

    public Payload createPayload(boolean forUpload) {
        return new Payload();
    }

    public void submit(Runnable request) {
    }

    public Preferences getPreferences() {
        return new Preferences();
    }

    public ScreenTracker getScreenTracker() {
        return new ScreenTracker();
    }

    public void updateSession(boolean start, boolean engagementLogged, long elapsed) {
    }

    public EventLog getEventLogger() {
        return new EventLog();
    }

    public static class Measurement {
        public Context context;
    }

    public static class App {
        public final FeatureFlags config = new FeatureFlags();
    }

    public static class Preferences {
        public final java.util.concurrent.atomic.AtomicBoolean backgrounded = new java.util.concurrent.atomic.AtomicBoolean();
    }

    public static class ScreenTracker {
        public Object getCurrentScreen(boolean create) {
            return null;
        }
    }

    public static class EventLog {
        public void logEvent(String origin, String name, long timestamp, Bundle params) {
        }
    }
}
