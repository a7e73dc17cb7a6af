package core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Connect and read timeouts, in milliseconds, for the app's HTTP calls. */
public final class HttpTimeouts {
    private HttpTimeouts() {
    }

    public static final class Builder {
        public int connectTimeout;
        public int readTimeout;
    }

    /** Applies the builder's timeouts to every call that passes through it. */
    public static final class TimeoutInterceptor implements Interceptor {
        private final Builder timeouts;

        public TimeoutInterceptor(Builder timeouts) {
            this.timeouts = timeouts;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.withConnectTimeout(timeouts.connectTimeout, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeouts.readTimeout, TimeUnit.MILLISECONDS)
                    .proceed(chain.request());
        }
    }
}
