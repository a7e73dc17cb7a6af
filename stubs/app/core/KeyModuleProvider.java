// Stand-in for the SDK's generated module provider of its API key.
package app.core;

public interface KeyModuleProvider extends DaggerProvider<String> {
}
