package app.core;

/** One GL filter export: its composer while it runs and where its outcome goes. */
public final class FilterSession {
    public final FilterSessionCallback callback;
    public VideoComposer composer;

    public FilterSession(FilterSessionCallback callback) {
        this.callback = callback;
    }
}
