// Stand-in for ExoPlayer's sample-queue format type.
package app.core;

public class TrackInfo {
}
