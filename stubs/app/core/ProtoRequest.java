// Stand-in for the SDK's settings request: client, key, options and the URL it is sent to.
package app.core;

public class ProtoRequest {
    public final ClientConfig clientConfig;
    public final String key;
    public final ClientOptions options;
    public final String url;

    public ProtoRequest(ClientConfig clientConfig, String key, ClientOptions options, String url) {
        this.clientConfig = clientConfig;
        this.key = key;
        this.options = options;
        this.url = url;
    }
}
