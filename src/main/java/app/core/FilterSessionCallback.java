package app.core;

/** Hands a filter export's outcome to the merger: a finished file goes to the VideoEditor folder. */
public final class FilterSessionCallback {
    public final VideoAudioMerger merger;

    public FilterSessionCallback(VideoAudioMerger merger) {
        this.merger = merger;
    }

    public void onProgress(float progress) {
        merger.progressListener.onProgress(progress);
    }

    public void onCompleted(String outputPath) {
        VideoAudioMerger.copyToVideoEditorFolder(merger, outputPath);
    }

    public void onFailed(String message) {
        merger.progressListener.onFailure(message);
    }
}
