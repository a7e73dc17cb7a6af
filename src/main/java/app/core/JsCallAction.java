package app.core;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class JsCallAction implements JsFunction {

    public final RequestConfig2 bridge;
    public final String methodName;
    public final JSONObject args;

    public JsCallAction(RequestConfig2 bridge, String methodName, JSONObject args) {
        this.bridge = bridge;
        this.methodName = methodName;
        this.args = args;
    }

    @Override
    public final Promise invoke(Object input) {
        RequestConfig2 bridge = this.bridge;
        String methodName = this.methodName;
        JSONObject args = this.args;
        // Throws ClassCastException if the input is not an AnalyticsHolder.
        MessageSink holder = (AnalyticsHolder) input;
        CallbackRegistry callbacks = bridge.callbacks;
        Objects.requireNonNull(callbacks);
        SettablePromise promise = new SettablePromise();
        DisplayUtils displayUtils = AppComponents.components.displayUtils;
        // A random UUID keeps replies to overlapping calls from matching the wrong callback.
        String callbackId = UUID.randomUUID().toString();
        PromiseCallback callback = new PromiseCallback(promise);
        // Registered before sending, so a reply that arrives at once still finds its callback.
        callbacks.register(callbackId, callback);
        try {
            JSONObject jsonArgs = new JSONObject();
            jsonArgs.put("id", callbackId);
            jsonArgs.put("args", args);
            holder.sendMessage(methodName, jsonArgs);
        } catch (Exception e) {
            // A send failure completes the promise with that exception instead of throwing.
            promise.setException(e);
        }
        return promise;
    }
}
