package app.core;

import android.content.Context;

public final class MediaServiceFactory implements Provider {
    public final ValueProvider<AppConfig> configProvider;
    public final ValueProvider<NetworkClient>  networkProvider;
    public final ValueProvider<String> apiKeyProvider;
    public final ValueProvider<String> appNameProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Settings> settingsProvider;
    public final ValueProvider<AdConfig> storageProvider;
    public final ValueProvider<Scheduler2> schedulerProvider;

    public MediaServiceFactory(ValueProvider<AppConfig> configProvider, ValueProvider<NetworkClient> networkProvider, ValueProvider<String> apiKeyProvider, ValueProvider<String> appNameProvider, ValueProvider<Context> contextProvider, ValueProvider<Settings> settingsProvider, ValueProvider<AdConfig> storageProvider, ValueProvider<Scheduler2> schedulerProvider) {
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.appNameProvider = appNameProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new MediaService, reading the providers in constructor-argument
        // order.
        AppConfig appConfig = this.configProvider.get();
        // These casts assume the network, apiKey and settings providers are the concrete module
        // classes. Other implementations throw a ClassCastException.
        NetworkClient networkClient = ((NetworkModule) this.networkProvider).provideNetworkClient();
        String apiKey = ((ApiKeyModule) this.apiKeyProvider).get();
        String appName = this.appNameProvider.get();
        Context context = this.contextProvider.get();
        // Settings is read from the module's component field rather than through get().
        Settings settings = ((SettingsModule) this.settingsProvider).component.settings;
        AdConfig adConfig = this.storageProvider.get();
        Scheduler2 scheduler = this.schedulerProvider.get();

        return new MediaService(appConfig, networkClient, apiKey, appName, context, settings, adConfig, scheduler);
    }
}
