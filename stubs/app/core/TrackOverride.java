// Stand-in for ExoPlayer's DefaultTrackSelector.SelectionOverride.
package app.core;

public final class TrackOverride {
}
