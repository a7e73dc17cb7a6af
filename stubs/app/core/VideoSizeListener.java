// Stand-in for ExoPlayer's video listener: told each new video size.
package app.core;

public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
