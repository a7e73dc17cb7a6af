package app.core;

public final class SessionStateListener implements StateListener {
    public final SessionHolder session;
    public final AnalyticsHolder analytics;
    public final ValueWrapper callbacks;

    @Override
    public final void onStateChanged(boolean isActive) {
        SessionHolder holder = this.session;
        AnalyticsHolder analyticsHolder = this.analytics;
        ValueWrapper wrapper = this.callbacks;

        if (holder.config.listener != null && analyticsHolder.getClient() != null) {
            analyticsHolder.getClient().setListener(holder.config.listener);
        }

        wrapper.complete(wrapper.value);
    }

    public SessionStateListener(SessionHolder session, AnalyticsHolder analytics, ValueWrapper callbacks) {
        this.session = session;
        this.analytics = analytics;
        this.callbacks = callbacks;
    }
}
