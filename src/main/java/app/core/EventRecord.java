package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class EventRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object params;

    /**
     * appId and name go through checkNotEmpty and params must be non-null; origin and timestamp
     * are stored unchecked.
     */
    public EventRecord(String appId, String origin, String name, long timestamp, Object params) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Objects.requireNonNull(params, "null reference");
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
