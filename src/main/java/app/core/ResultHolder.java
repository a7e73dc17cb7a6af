package app.core;

public final class ResultHolder {
    /**
     * Null until assigned, so readers must check before use.
     */
    public ResultCallback callback;

    /** The dialog that a popup's click closes; null until it is shown. */
    public BottomDialog dialog;
}
