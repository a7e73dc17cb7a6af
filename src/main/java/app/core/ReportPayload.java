/*
 * Immutable report for one event, with its JSON payload and an enabled flag.
 */
package app.core;

import org.json.JSONObject;

public final class ReportPayload {
    public final String eventName;
    public final JSONObject payload;
    public final String sessionId;
    public final String userId;
    public final boolean enabled;

    public ReportPayload(String eventName, NetworkClient config, String sessionId, JSONObject payload, boolean enabled) {
        // sessionId comes from the NetworkClient, while the sessionId argument is stored as
        // userId.
        this.sessionId = config.sessionId;
        this.payload = payload;
        this.eventName = eventName;
        this.userId = sessionId;
        this.enabled = enabled;
    }
}
