/*
 * Pairs a JSON object, null until assigned, with the SerialExecutor that owns it.
 */
package app.core;

import org.json.JSONObject;

public final class ConfigPayload {
    public JSONObject json;
    public final SerialExecutor owner;

    public ConfigPayload(SerialExecutor serialExecutor) {
        this.owner = serialExecutor;
    }
}
