// Stand-in for the (older) ExoPlayer player type a media source is prepared with.
package app.core;

public interface Player {
}
