package core;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The HTTP settings of the app's downloads, taken from the builder when this config is made; an
 * interceptor set on the builder later does not reach the clients it builds.
 */
public final class ServiceConfig {
    private final Interceptor interceptor;

    public ServiceConfig(Builder builder) {
        this.interceptor = builder.interceptor;
    }

    public OkHttpClient newClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        return client.build();
    }

    public static final class Builder {
        public Interceptor interceptor;
    }
}
