// Stand-in for the measurement SDK's session manager: config values, logs and its host service.
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class SessionManager2 {
    public final Host host = new Host();
    public final Config config = new Config();
    public final MeasurementLogger logger = new MeasurementLogger();

    public Config getConfig() {
        return config;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public MeasurementLogger getLogs() {
        return logger;
    }

    public void handleDelayedCall(String topic, String appId, Object payload, long timestamp) {
    }

    public static class Config {
        public final AtomicLong minDuration = new AtomicLong();
        public final AtomicLong sessionTimeout = new AtomicLong();
    }

    public static class Host {
        public MeasurementService service = new MeasurementService();

        public MeasurementService getMeasurementService() {
            return service;
        }
    }
}
