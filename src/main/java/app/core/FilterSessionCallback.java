package app.core;

/**
 * Hands a filter export's outcome on: unless the merger's task was cancelled, the filtered video is
 * merged with the song through the merge steps' listener, which saves the result.
 */
public final class FilterSessionCallback {
    public final VideoAudioMerger merger;
    public String audioPath;
    public ProgressListener listener;

    public FilterSessionCallback(VideoAudioMerger merger) {
        this.merger = merger;
    }

    public void onProgress(float progress) {
        listener.onProgress(progress);
    }

    public void onCompleted(String outputPath) {
        if (merger.progressTask.cancelled) {
            return;
        }
        listener.onFinish();
        merger.runFfmpegMerge(outputPath, audioPath, listener);
    }

    public void onFailed(String message) {
        merger.progressListener.onFailure(message);
    }
}
