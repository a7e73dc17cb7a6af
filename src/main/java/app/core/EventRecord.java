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
    public EventRecord(String str, String str2, String str3, long j, Object obj) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str3);
        Objects.requireNonNull(obj, "null reference");
        this.appId = str;
        this.origin = str2;
        this.name = str3;
        this.timestamp = j;
        this.params = obj;
    }
}
