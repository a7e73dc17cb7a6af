// Stand-in for ExoPlayer's TrackSelector.InvalidationListener.
package app.core;

public interface SelectorCallback {
}
