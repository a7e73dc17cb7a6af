// Stand-in for ExoPlayer's posted video-size event: hands the size to the dispatcher's listener.
package app.core;

public final class VideoSizeRunnable implements Runnable {
    public final VideoSizeDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSizeRunnable(VideoSizeDispatcher dispatcher, int width, int height, int unappliedRotationDegrees,
                             float pixelWidthHeightRatio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }
}
