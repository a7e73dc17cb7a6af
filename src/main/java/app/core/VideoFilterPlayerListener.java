/*
 * Listens to playback events for the video filter screen. Only onPlaybackStateChanged acts on its
 * own, posting Completed to the activity's editor view model when the state is 4. Every other
 * callback forwards to PlayerListenerDefaults, passing this listener and its arguments.
 */
package app.core;

import com.s.audiomixingdemo.ui.activity.VideoFilterActivity;

public final class VideoFilterPlayerListener implements PlaybackEngine.Listener {
  /**
   * Holds a strong reference to the activity for as long as this listener is held.
   */
  public final VideoFilterActivity activity;

  public VideoFilterPlayerListener(VideoFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlaybackStateChanged(int state) {
    // Only state 4 posts; every other value, including 3, is ignored.
    if (state != 3 && state == 4) {
      // postValue queues the update for the main thread, so this works when the callback arrives
      // on another thread.
      activity.getEditorViewModel().playerState.postValue(PlayerState.Completed.INSTANCE);
    }
  }

  @Override
  public void onSeekProcessed() {
    PlayerListenerDefaults.onSeekProcessed(this);
  }

  @Override
  public void onPlaybackSettingsChanged(PlaybackSettings settings) {
    PlayerListenerDefaults.onPlaybackSettingsChanged(this, settings);
  }

  @Override
  public void onSuppressionReasonChanged(int reason) {
    PlayerListenerDefaults.onSuppressionReasonChanged(this, reason);
  }

  @Override
  public void onOffloadSleepingChanged(boolean sleeping) {
    PlayerListenerDefaults.onOffloadSleepingChanged(this, sleeping);
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    PlayerListenerDefaults.onShuffleModeEnabledChanged(this, shuffleModeEnabled);
  }

  @Override
  public void onOffloadSchedulingChanged(boolean enabled) {
    PlayerListenerDefaults.onOffloadSchedulingChanged(this, enabled);
  }

  @Override
  public void onTimelineChanged(MediaTimeline timeline, int reason) {
    PlayerListenerDefaults.onTimelineChanged(this, timeline, reason);
  }

  @Override
  public void onTimelineManifestChanged(MediaTimeline timeline, Object manifest, int reason) {
    PlayerListenerDefaults.onTimelineManifestChanged(this, timeline, manifest, reason);
  }

  @Override
  public void onPlayerError(PlaybackError error) {
    PlayerListenerDefaults.onPlayerError(this, error);
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
    PlayerListenerDefaults.onLoadingChanged(this, isLoading);
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // This callback and onPlaybackStateChanged both receive state changes, but only
    // onPlaybackStateChanged posts Completed.
    PlayerListenerDefaults.onPlayerStateChanged(this, playWhenReady, playbackState);
  }

  @Override
  public void onMediaEntryTransition(MediaEntry mediaItem, int reason) {
    PlayerListenerDefaults.onMediaEntryTransition(this, mediaItem, reason);
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {
    PlayerListenerDefaults.onIsPlayingChanged(this, isPlaying);
  }

  @Override
  public void onTracksChanged(TrackGroupSet trackGroups, TrackSelectionSet trackSelections) {
    PlayerListenerDefaults.onTracksChanged(this, trackGroups, trackSelections);
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
    PlayerListenerDefaults.onRepeatModeChanged(this, repeatMode);
  }

  @Override
  public void onDiscontinuity(int reason) {
    PlayerListenerDefaults.onDiscontinuity(this, reason);
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    PlayerListenerDefaults.onPlayWhenReadyChanged(this, playWhenReady, reason);
  }
}
