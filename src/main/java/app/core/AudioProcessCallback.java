package app.core;

/** Steps of a sample's download and processing (ClipMixTask); each caller overrides its own. */
public interface AudioProcessCallback {
    default void onStart() {
    }

    default void onProgress() {
    }

    default void onSuccess(java.io.File outputFile) {
    }

    default void mergeWithOutput(java.io.File outputFile) {
    }

    default void onFailure() {
    }

    default void onCancel() {
    }

    default void onStop() {
    }

    default void onFinish() {
    }
}
