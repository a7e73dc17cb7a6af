/*
 * Provider that builds a new DataSourceTrackPair on every get call, combining one AdConfig and one
 * MediaTrack fetched from the two injected providers at that moment.
 */
package app.core;

public final class ResultFactory implements Provider<DataSourceTrackPair> {

    public final DaggerProvider<AdConfig> dependencyProvider;

    public final DaggerProvider<MediaTrack> configProvider;

    public ResultFactory(
            DaggerProvider<AdConfig> dependencyProvider,
            DaggerProvider<MediaTrack> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final DataSourceTrackPair get() {
        // The dependency provider is queried first, then the config provider; nothing is cached
        // between calls.
        return new DataSourceTrackPair(
                dependencyProvider.get(),
                configProvider.get());
    }

}
