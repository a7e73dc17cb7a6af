/*
 * Passes each response, with URL, status code, error, body bytes and headers, unchanged to
 * Store.handleResponse, so the Store does all handling.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ResponseCallbackAdapter implements ResponseHandler {
    public final Store store;

    public ResponseCallbackAdapter(Store store) {
        this.store = store;
    }

    @Override // app.core.ResponseHandler
    public final void onResponse(String url, int code, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.store.handleResponse(url, code, error, body, headers);
    }
}
