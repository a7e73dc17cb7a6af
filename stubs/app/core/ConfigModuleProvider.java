// Stand-in for the SDK's generated module provider of its network client settings.
package app.core;

public interface ConfigModuleProvider extends DaggerProvider<NetworkClient> {
    NetworkClient provideConfig();
}
