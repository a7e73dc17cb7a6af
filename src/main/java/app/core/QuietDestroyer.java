/*
 * Callback that destroys the AnalyticsHolder it receives and ignores any reported error.
 */
package app.core;

public final class QuietDestroyer implements AsyncCallback {

    public QuietDestroyer() {
    }

    @Override
    public final void accept(Object obj) {
        ((AnalyticsHolder) obj).destroy();
    }

    @Override
    public final void onError(Throwable th) {
    }
}
