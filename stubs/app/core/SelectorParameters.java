// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters (defaults only).
package app.core;

public final class SelectorParameters {
}
