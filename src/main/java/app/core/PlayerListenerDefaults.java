/*
 * The player listener events have static counterparts here, each taking the listener first and
 * ignoring every argument. None of them changes state or calls back into the listener, so calling
 * one any number of times, in any order, has no effect. An implementer can forward an event here
 * instead of writing an empty body.
 */
package app.core;

/** The default bodies of the player listener events: each does nothing. */
public final class PlayerListenerDefaults {
    /**
     * The constructor is private because the class only groups static methods.
     */
    private PlayerListenerDefaults() {
    }

    /**
     * Several events here have no default in PlaybackEngine.Listener itself, such as seek
     * processed, shuffle and repeat mode, loading, player state, is-playing and play-when-ready.
     */
    public static void onSeekProcessed(PlaybackEngine.Listener listener) {
    }

    public static void onPlaybackSettingsChanged(PlaybackEngine.Listener listener, PlaybackSettings settings) {
    }

    public static void onSuppressionReasonChanged(PlaybackEngine.Listener listener, int reason) {
    }

    public static void onOffloadSleepingChanged(PlaybackEngine.Listener listener, boolean sleeping) {
    }

    public static void onShuffleModeEnabledChanged(PlaybackEngine.Listener listener, boolean enabled) {
    }

    public static void onOffloadSchedulingChanged(PlaybackEngine.Listener listener, boolean enabled) {
    }

    public static void onTimelineChanged(PlaybackEngine.Listener listener, MediaTimeline timeline, int reason) {
    }

    public static void onTimelineManifestChanged(PlaybackEngine.Listener listener, MediaTimeline timeline, Object manifest, int reason) {
    }

    public static void onPlayerError(PlaybackEngine.Listener listener, PlaybackError error) {
    }

    public static void onLoadingChanged(PlaybackEngine.Listener listener, boolean isLoading) {
    }

    /**
     * playbackState is ignored here, unlike in the listeners that stop playback on the ended
     * state.
     */
    public static void onPlayerStateChanged(PlaybackEngine.Listener listener, boolean playWhenReady, int playbackState) {
    }

    public static void onMediaEntryTransition(PlaybackEngine.Listener listener, MediaEntry mediaItem, int reason) {
    }

    public static void onIsPlayingChanged(PlaybackEngine.Listener listener, boolean isPlaying) {
    }

    public static void onTracksChanged(PlaybackEngine.Listener listener, TrackGroupSet trackGroups, TrackSelectionSet trackSelections) {
    }

    public static void onRepeatModeChanged(PlaybackEngine.Listener listener, int repeatMode) {
    }

    public static void onDiscontinuity(PlaybackEngine.Listener listener, int reason) {
    }

    public static void onPlayWhenReadyChanged(PlaybackEngine.Listener listener, boolean playWhenReady, int reason) {
    }
}
