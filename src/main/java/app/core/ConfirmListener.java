package app.core;

/**
 * Choices made in the app's dialogs. Each caller overrides the methods of its own dialog; the
 * first and second buttons of a two-button dialog confirm and cancel.
 */
public interface ConfirmListener {
    default void onFirstClick() {
        onConfirm();
    }

    default void onSecondClick() {
        onCancel();
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onRetry() {
    }

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }

    default void onPermissionGranted() {
    }

    default void requestPermissions() {
    }

    default void onStart() {
    }

    default void onReset() {
    }
}
