package app.core;

/**
 * Progress and outcome of a long media task (merge, export, effect). Each caller overrides the
 * events it handles; a failure reaches onError unless onFailure is overridden.
 */
public interface ProgressListener {
    default void onStart() {
    }

    default void begin() {
    }

    default void log(String message) {
    }

    default void onProgress(float progress) {
    }

    default void onSuccess(String filePath) {
    }

    default void onFailure(String message) {
        onError(message);
    }

    default void onError(String message) {
    }

    default void onCancel() {
    }

    default void onComplete(String outputPath) {
    }

    default void onFinish() {
    }

    default void onFinish(String outputPath) {
    }
}
