// Stand-in for the SDK's generated module provider of its ad settings pair.
package app.core;

public interface DataSourceTrackPairModule extends ValueProvider<DataSourceTrackPair> {
}
