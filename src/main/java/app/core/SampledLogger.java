/*
 * Serializes event maps to strings, always writes them to AppLog, and also hands them to a
 * background record task when this instance was sampled in. The sampling decision is made once in
 * the constructor and holds for the logger's lifetime.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class SampledLogger {

    public final Executor executor;
    public final EventTransport transport;
    public final boolean enabled;

    public final EventSerializer serializer;
    public final Map<String, String> params;

    public final void log(Map<String, String> event) {
        // Serialization happens before the sampling check, so unsampled events still reach AppLog.
        String payload = serializer.serialize(event);

        if (enabled) {
            executor.execute(new DeferredRecordTask(SampledLogger.this, payload));
        }

        AppLog.log(payload);
    }

    public SampledLogger(Executor executor,
                         EventTransport transport,
                         EventSerializer serializer) {
        String sessionId = Sampling.SESSION.getValue();
        params = new HashMap<>();

        this.executor = executor;
        this.transport = transport;

        // With the SAMPLING_ENABLED flag on, the SAMPLING_RATE flag forces the choice; otherwise a
        // random draw decides, e.g. 0.2 against a rate of 0.25 enables logging, 0.3 does not.
        if (AppSettings.INSTANCE.flags.get(SdkSettings.SAMPLING_ENABLED).booleanValue()) {
            this.enabled = AppSettings.INSTANCE.flags.get(SdkSettings.SAMPLING_RATE).booleanValue();
        } else {
            this.enabled = AppSettings.INSTANCE.random.nextFloat() <= Sampling.RATE.getValue().doubleValue();
        }

        this.serializer = serializer;
    }
}
