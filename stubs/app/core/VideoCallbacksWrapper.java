// Stand-in for the ads SDK's wrapper that hands video lifecycle events to the app's callbacks.
package app.core;

public class VideoCallbacksWrapper {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
