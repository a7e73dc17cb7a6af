// Stand-in for the (older) ExoPlayer MediaSource interface as SingleWindowSource implements it.
package app.core;

public interface MediaSource {
    void prepareSource(Player player, boolean isTopLevelSource, SourceInfoListener listener);

    void maybeThrowSourceInfoRefreshError();

    MediaPeriod createPeriod(int id, PeriodAllocator allocator);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource();
}
