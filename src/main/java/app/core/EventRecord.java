package app.core;

import java.util.Objects;

public final class EventRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object params;

    /**
     * appId and name go through requireNotEmpty and params must be non-null; origin and timestamp
     * are stored unchecked.
     */
    public EventRecord(String appId, String origin, String name, long timestamp, Object params) {
        ArgumentChecks.requireNotEmpty(appId);
        ArgumentChecks.requireNotEmpty(name);
        Objects.requireNonNull(params, "null reference");
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
