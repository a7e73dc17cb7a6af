package app.core;

import android.content.Context;

public final class LifecycleForwarder implements LifecycleObserver {

    public final AnalyticsHolder lifecycle;

    public LifecycleForwarder(AnalyticsHolder lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * A null holder turns all three callbacks into no-ops, and the context argument is never used.
     */
    @Override public final void onResume(Context context) { if (lifecycle != null) lifecycle.onResume(); }
    @Override public final void onPause(Context context) { if (lifecycle != null) lifecycle.onPause(); }
    @Override public final void onDestroy(Context context) { if (lifecycle != null) lifecycle.destroy(); }
}
