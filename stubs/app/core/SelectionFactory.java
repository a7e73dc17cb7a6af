// Stand-in for ExoPlayer's ExoTrackSelection.Factory.
package app.core;

public interface SelectionFactory {
}
