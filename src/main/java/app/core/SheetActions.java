package app.core;

/** The three options of an options sheet, in button order. */
public interface SheetActions {
    void onFirstClick();

    void onSecondClick();

    void onThirdClick();
}
