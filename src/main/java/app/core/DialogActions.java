package app.core;

/** The four options of a file's options dialog, in button order: open, rename, delete, share. */
public interface DialogActions extends SheetActions {
    void openFile();

    void editFile();

    void deleteFile();

    void shareFile();

    @Override
    default void onFirstClick() {
        openFile();
    }

    @Override
    default void onSecondClick() {
        editFile();
    }

    @Override
    default void onThirdClick() {
        deleteFile();
    }

    default void onFourthClick() {
        shareFile();
    }
}
