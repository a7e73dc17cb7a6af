/*
 * Player events that use the app's own value types, such as PlaybackSettings, MediaTimeline and
 * PlaybackError, are gathered here as default methods. An implementer of Listener overrides only
 * the events it needs.
 */
package app.core;

/** A player listener with the app's names for the events it may follow; each has an empty body. */
public interface PlaybackEngine {
    /**
     * Listener extends the players' shared EventListener, so it can be registered wherever that
     * listener is accepted.
     */
    interface Listener extends PlayerApi.EventListener {
        default void onPlaybackSettingsChanged(PlaybackSettings settings) {
        }

        default void onSuppressionReasonChanged(int reason) {
        }

        default void onOffloadSleepingChanged(boolean sleeping) {
        }

        default void onOffloadSchedulingChanged(boolean enabled) {
        }

        default void onTimelineChanged(MediaTimeline timeline, int reason) {
        }

        default void onTimelineManifestChanged(MediaTimeline timeline, Object manifest, int reason) {
        }

        default void onPlayerError(PlaybackError error) {
        }

        default void onMediaEntryTransition(MediaEntry mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroupSet trackGroups, TrackSelectionSet trackSelections) {
        }

        default void onDiscontinuity(int reason) {
        }
    }
}
