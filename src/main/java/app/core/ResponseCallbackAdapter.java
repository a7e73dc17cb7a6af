package app.core;

import java.util.List;
import java.util.Map;

public final class ResponseCallbackAdapter implements ResponseHandler {
    public final Store store;

    public ResponseCallbackAdapter(Store storeParam) {
        this.store = storeParam;
    }

    /**
     * Passes every argument through to the store unchanged.
     */
    @Override // app.core.ResponseHandler
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        this.store.handleResponse(str, i, th, bArr, map);
    }
}
