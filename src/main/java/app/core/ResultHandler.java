package app.core;

public final class ResultHandler implements ResultCallback {
    public final ResultConsumer consumer;
    public final ResultSource source;

    public ResultHandler(ResultConsumer consumer, ResultSource source) {
        this.consumer = consumer;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object analyticsHolder) {
        ((AnalyticsHolder) analyticsHolder).deliver(this.consumer, this.source);
    }

    /**
     * Failures are dropped, and nothing reaches the consumer.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
