package app.core;

/** The four options of a file's options dialog, in button order: open, rename, delete, share. */
public interface DialogActions {
    void openFile();

    void editFile();

    void deleteFile();

    void shareFile();

    default void onFirstClick() {
        openFile();
    }

    default void onSecondClick() {
        editFile();
    }

    default void onThirdClick() {
        deleteFile();
    }

    default void onFourthClick() {
        shareFile();
    }
}
