/*
 * Handles the app moving to the background using the tracker, timestamp and elapsed time carried
 * in params. It optionally flags the backgrounded preference, stops engagement timing and updates
 * the session, then logs an "_ab" event with origin "auto".
 */
package app.core;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable {
  public final AppBackgroundParams params;

  public AppBackgroundTask(AppBackgroundParams params) {
    this.params = params;
  }

  // Records the engagement time and logs the app-background event.
  @Override // java.lang.Runnable
  public final void run() {
    AppBackgroundParams params = this.params;
    SessionTracker tracker = params.tracker;
    long timestamp = params.timestamp;
    long elapsed = params.elapsed;
    tracker.service.checkState();
    tracker.service.getLogger().verbose.log("Application going to the background");
    boolean markBackground = tracker.service.app.config.isEnabled(FeatureFlags.BACKGROUND_STATE);
    // Stays true unless the ENGAGEMENT_TIME flag is off, and is passed to updateSession as its
    // second argument.
    boolean engagementLogged = true;
    if (markBackground) {
      tracker.service.getPreferences().backgrounded.set(true);
    }
    Bundle bundle = new Bundle();
    // In restricted mode the timer, the engagement bookkeeping and the session update are all
    // skipped, so the event is logged with an empty bundle.
    if (!tracker.service.app.config.isRestricted()) {
      tracker.service.engagement.timer.cancel();
      if (tracker.service.app.config.isEnabled(FeatureFlags.ENGAGEMENT_TIME)) {
        EngagementTracker engagement = tracker.service.engagement;
        // Engagement time is the span since the last mark, e.g. elapsed 9000 with lastElapsed 4000
        // gives 5000; lastElapsed then moves forward so the next span starts here.
        long engagementTime = elapsed - engagement.lastElapsed;
        engagement.lastElapsed = elapsed;
        bundle.putLong("_et", engagementTime);
        EventParams.putScreen(tracker.service.getScreenTracker().getCurrentScreen(true), bundle, true);
      } else {
        engagementLogged = false;
      }
      tracker.service.updateSession(false, engagementLogged, elapsed);
    }
    tracker.service.getEventLogger().logEvent("auto", "_ab", timestamp, bundle);
  }
}
