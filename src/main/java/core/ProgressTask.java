package core;

/** A task that reports progress to its listener until it completes or is cancelled. */
public final class ProgressTask {
    public interface Listener {
        void onProgress(double progress);

        void onStart();

        void onComplete(String filePath);
    }

    public final Listener listener;
    public boolean cancelled;
    /** Stops the work the task stands for, when it was given one. */
    public Runnable onCancel;

    public ProgressTask(Listener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
        if (onCancel != null) {
            onCancel.run();
        }
    }
}
