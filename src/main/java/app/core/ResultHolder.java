package app.core;

public final class ResultHolder {
    /**
     * Null until assigned, so readers must check before use.
     */
    public ResultCallback callback;
}
