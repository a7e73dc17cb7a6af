/*
 * Builds one OkHttpClient for the process, reached through Holder.INSTANCE; getClient makes it
 * from config on the first call and returns that same client after that.
 */
package core;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

/** The process-wide HTTP client of the app's downloads, built from the current config. */
public final class ClientHolder {
    public ServiceConfig config;
    public OkHttpClient client;
    public ExecutorService executor;
    public Object queue;
    public Object cache;

    private ClientHolder() {
    }

    /**
     * Synchronized so that concurrent first calls build only one client; when config is null, a
     * config with no interceptor is used, and a config set once the client exists is ignored.
     */
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = (config != null ? config : new ServiceConfig(new ServiceConfig.Builder())).newClient();
        }
        return client;
    }

    public static final class Holder {
        public static final ClientHolder INSTANCE = new ClientHolder();

        private Holder() {
        }
    }
}
