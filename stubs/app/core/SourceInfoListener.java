// Stand-in for the (older) ExoPlayer MediaSource.Listener: told each new timeline.
package app.core;

public interface SourceInfoListener {
    void onSourceInfoRefreshed(Timeline timeline, Object manifest);
}
