package core;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The HTTP settings of the app's downloads, taken from the builder when this config is made; a
 * factory set on the builder later does not reach the clients it builds.
 */
public final class ServiceConfig {
    private final Interceptor factory;

    public ServiceConfig(Builder builder) {
        this.factory = builder.factory;
    }

    public OkHttpClient newClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (factory != null) {
            client.addInterceptor(factory);
        }
        return client.build();
    }

    public static final class Builder {
        public Interceptor factory;
    }
}
