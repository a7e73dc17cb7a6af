/*
 * Media source for a single URI that exposes one period, an extractor period with its own data
 * source and extractors. prepareSource publishes a placeholder timeline with unknown duration. The
 * source then listens to its period's timeline updates and forwards them to its own listener.
 * releasePeriod cancels loading and tears down the period's loader and handler, while
 * releaseSource only drops the listener.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;

public final class SingleWindowSource implements MediaSource, SourceInfoListener {

  public final Uri uri;
  
  public final DataSourceFactory dataSourceFactory;
  public final ExtractorsFactory sourceFactory;
  public final int bufferSize;
  public final Handler eventHandler;
  public final SourceEventListener eventListener;
  public final int continueLoadingCheckInterval;
  public final TimelineWindow window;

  public SourceInfoListener listener;
  public Timeline currentTimeline;
  public boolean hasKnownDuration;

  public SingleWindowSource(
      Uri uri,
      DataSourceFactory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      int minLoadableRetryCount,
      Handler eventHandler,
      SourceEventListener eventListener,
      int continueLoadingCheckIntervalBytes) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.sourceFactory = extractorsFactory;
    // Stored as bufferSize although the constructor names it minLoadableRetryCount. It is handed
    // to each period unchanged.
    this.bufferSize = minLoadableRetryCount;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.continueLoadingCheckInterval = continueLoadingCheckIntervalBytes;
    window = new TimelineWindow();
  }

  @Override
  public void prepareSource(Player player, boolean isTopLevelSource,
      SourceInfoListener listener) {
    this.listener = listener;
    // -9223372036854775807 marks an unknown duration, the same value onSourceInfoRefreshed tests
    // for.
    currentTimeline = new SinglePeriodTimeline(-9223372036854775807L);
    // The listener gets the placeholder at once, with no manifest, before any period exists.
    listener.onSourceInfoRefreshed(currentTimeline, null);
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(int id, PeriodAllocator allocator) {
    // Only period index 0 exists, so any other id fails the check.
    Checks.checkArgument(id == 0);
    // Each period gets a fresh data source and extractor set, and gets this source as its timeline
    // listener.
    return new ExtractorPeriod(
        uri,
        dataSourceFactory.createDataSource(),
        sourceFactory.createExtractors(),
        bufferSize,
        eventHandler,
        eventListener,
        this,
        allocator,
        continueLoadingCheckInterval);
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ExtractorPeriod period = (ExtractorPeriod) mediaPeriod;
    ExtractorHolder extractorHolder = period.extractorHolder;
    Loader loader = period.loader;
    ReleaseAction releaseAction = new ReleaseAction(period, extractorHolder);
    // Cancel the running load, then run the release action on the loader's executor.
    LoadTask currentTask = loader.currentTask;
    if (currentTask != null) {
      currentTask.cancel(true);
    }
    // The release action is queued before shutdown, so it is the last task submitted to that
    // executor.
    loader.executor.execute(releaseAction);
    loader.executor.shutdown();
    // Drops pending messages on the period's handler so none are handled after release.
    period.handler.removeCallbacksAndMessages(null);
    period.released = true;
  }

  @Override
  public void releaseSource() {
    // Only the listener is dropped here, because periods are released separately through
    // releasePeriod.
    listener = null;
  }

  // SourceInfoListener implementation.

  @Override
  public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
    // Once a known duration was reported, ignore later updates without one.
    timeline.getWindow(0, window, false);
    // Cases: with no known duration yet, any timeline is accepted. After a known duration, an
    // unknown one is ignored, and a known one is accepted and forwarded.
    boolean durationKnown = window.durationUs != -9223372036854775807L;
    if (!hasKnownDuration || durationKnown) {
      currentTimeline = timeline;
      hasKnownDuration = durationKnown;
      listener.onSourceInfoRefreshed(timeline, null);
    }
  }
}
