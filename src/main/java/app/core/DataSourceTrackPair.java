/*
 * Pairs an AdConfig, exposed as dataSource, with a MediaTrack in two final fields.
 */
package app.core;

public final class DataSourceTrackPair {
    public final AdConfig dataSource;
    public final MediaTrack mediaTrack;

    public DataSourceTrackPair(AdConfig adConfig, MediaTrack mediaTrack) {
        this.dataSource = adConfig;
        this.mediaTrack = mediaTrack;
    }
}
