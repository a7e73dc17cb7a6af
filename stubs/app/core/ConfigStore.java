// Stand-in for the ads SDK's settings store handed to its WebView handler: its storage and the request that fetches its settings.
package app.core;

public class ConfigStore {
    public final StoreBackend backend;
    public ProtoRequest request;

    public ConfigStore(StoreBackend backend) {
        this.backend = backend;
    }

    public void setRequest(ProtoRequest request) {
        this.request = request;
    }
}
