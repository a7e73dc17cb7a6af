// Stand-in for the ads SDK's remote settings: its flags read their defaults.
package app.core;

public final class RemoteConfig {
    public static final AdServices instance = AdServices.instance;
}
