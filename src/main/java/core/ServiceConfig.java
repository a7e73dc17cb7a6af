package core;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The HTTP settings of the app's downloads. It keeps its builder, so a factory set on the builder
 * after this config was made still reaches the clients it builds.
 */
public final class ServiceConfig {
    private final Builder builder;

    public ServiceConfig(Builder builder) {
        this.builder = builder;
    }

    public OkHttpClient newClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (builder.factory != null) {
            client.addInterceptor(builder.factory);
        }
        return client.build();
    }

    public static final class Builder {
        public Interceptor factory;
    }
}
