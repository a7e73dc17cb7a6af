package app.core;

/** Progress and result of a long media task (a mix, a merge, an export). */
public interface ProgressListener {
    default void begin() {
    }

    default void log(String message) {
    }

    default void onProgress(float progress) {
    }

    default void onSuccess(String outputPath) {
    }

    default void onComplete(String outputPath) {
    }

    default void onFailure(String message) {
    }

    default void onError(String message) {
    }
}
