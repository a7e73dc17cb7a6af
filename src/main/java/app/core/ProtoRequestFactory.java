/*
 * Builds a new ConfigStore on each get call. It pulls a Context, key, NetworkClient, ClientConfig
 * and URL from its providers, turns the NetworkClient's timeout, retries and compatMode into
 * ClientOptions, and stores a ProtoRequest made from them in the store.
 */
package app.core;

import android.content.Context;

public final class ProtoRequestFactory implements ValueProvider {
    public final DaggerProvider<Context> contextProvider;
    public final DaggerProvider<String> keyProvider;
    public final DaggerProvider<NetworkClient> configProvider;
    public final DaggerProvider<ClientConfig> clientProvider;
    public final DaggerProvider<String> urlProvider;

    public ProtoRequestFactory(
            DaggerProvider<Context> contextProvider,
            DaggerProvider<String> keyProvider,
            DaggerProvider<NetworkClient> configProvider,
            DaggerProvider<ClientConfig> clientProvider,
            DaggerProvider<String> urlProvider) {
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public final Object get() {
        // The first three providers are cast to concrete module types, so injecting any other
        // implementation fails here with ClassCastException.
        Context context = ((ContextModuleProvider) contextProvider).provideContext();
        String key = ((KeyModuleProvider) keyProvider).get();
        NetworkClient config = ((ConfigModuleProvider) configProvider).provideConfig();
        ClientConfig clientConfig = clientProvider.get();
        String url = urlProvider.get();
        
        ConfigStore store = new ConfigStore(new StoreBackend(context));
        
        OptionsBuilder optionsBuilder = ClientOptions.newBuilder();
        
        int timeout = config.timeout;
        // If the builder has already produced a message, it copies first so the setter changes a
        // fresh instance and not one already handed out. The same check comes before each setter.
        if (optionsBuilder.isBuilt) {
            optionsBuilder.copyOnWrite();
            optionsBuilder.isBuilt = false;
        }
        ClientOptions.setTimeout((ClientOptions) optionsBuilder.instance, timeout);
        
        int retries = config.retries;
        if (optionsBuilder.isBuilt) {
            optionsBuilder.copyOnWrite();
            optionsBuilder.isBuilt = false;
        }
        ClientOptions.setRetries((ClientOptions) optionsBuilder.instance, retries);
        
        // compatMode true gives mode 0, and false gives mode 2.
        int mode = config.compatMode ? 0 : 2;
        if (optionsBuilder.isBuilt) {
            optionsBuilder.copyOnWrite();
            optionsBuilder.isBuilt = false;
        }
        ClientOptions.setMode((ClientOptions) optionsBuilder.instance, mode);
        
        ClientOptions options = (ClientOptions) optionsBuilder.build();
        
        ProtoRequest request = new ProtoRequest(clientConfig, key, options, url);
        // The request is attached after the store is built, and the store itself is the returned
        // value.
        store.setRequest(request);
        
        return store;
    }
}
