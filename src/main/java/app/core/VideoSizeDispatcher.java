/*
 * Posts a VideoSizeRunnable carrying this dispatcher and the size values for each change, so the
 * work runs on the handler's thread rather than the caller's.
 */
package app.core;

import android.os.Handler;

import java.util.Objects;

public final class VideoSizeDispatcher {
    public final Handler eventHandler;
    public final VideoSizeListener listener;

    public VideoSizeDispatcher(Handler handler, VideoSizeListener videoSizeListener) {
        // A null handler fails here rather than at the first post; the listener is not checked.
        Objects.requireNonNull(handler);
        this.eventHandler = handler;
        this.listener = videoSizeListener;
    }

    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.eventHandler.post(new VideoSizeRunnable(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
    }
}
