// Stand-in for ExoPlayer's TrackGroupArray, the key of a renderer's selection overrides.
package app.core;

public final class TrackGroups {
}
