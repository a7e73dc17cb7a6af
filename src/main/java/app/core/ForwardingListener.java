package app.core;

/**
 * Forwards some listener callbacks to the delegate, tagging each with the session info.
 */
public final class ForwardingListener extends ListenerStub {
    /**
     * May be null; every forwarding method then drops the call silently.
     */
    public final MediationListener delegate;
    public final SessionInfo sessionId;

    public ForwardingListener(SessionInfo params, MediationListener event) {
        this.sessionId = params;
        this.delegate = event;
    }

    @Override
    public final void onData(RewardSource reward) {
        MediationListener event = this.delegate;
        if (event != null) {
            // Every forwarded call gets a fresh AdRequestParams built from the same session info.
            event.onRequest(
                    new AdRequestParams<>(this.sessionId),
                    new RewardItem(reward.getType(), reward.getAmount())
            );
        }
    }

    @Override
    public final void onStart() {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onPause(new AdRequestParams<>(this.sessionId));
        }
    }

    @Override
    public final void onStop() {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onCancel(new AdRequestParams<>(this.sessionId));
        }
    }

    @Override
    public final void onFinish() {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onFinish(new AdRequestParams<>(this.sessionId));
        }
    }

    /**
     * The percent value is passed through unchanged as the delegate's second argument.
     */
    @Override
    public final void onProgress(int percent) {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onFailed(new AdRequestParams<>(this.sessionId), percent);
        }
    }

    @Override
    public final void onResume() {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onRefresh(new AdRequestParams<>(this.sessionId));
        }
    }

    @Override
    public final void onPause() {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onStop(new AdRequestParams<>(this.sessionId));
        }
    }

    @Override
    public final void onCancel() {
        MediationListener event = this.delegate;
        if (event != null) {
            event.onStart(new AdRequestParams<>(this.sessionId));
        }
    }

    /**
     * The callbacks from here on have empty bodies and are never forwarded, whatever the delegate
     * is.
     */
    @Override
    public final void onCodeReceived(int code) {}

    @Override
    public final void onLoaded() {}

    @Override
    public final void onOpened() {}

    @Override
    public final void onLoadFailed(ErrorDetail error) {}

    @Override
    public final void onMessage(String message) {}

    @Override
    public final void onClicked() {}

    @Override
    public final void onShowFailed(ErrorDetail error) {}

    @Override
    public final void onImpression() {}

    @Override
    public final void onFailure(int code, String message) {}

    @Override
    public final void onCustomEvent(EventSource source, String name) {}

    @Override
    public final void onAppEvent(String name, String data) {}

    @Override
    public final void onReward(RewardItem item) {}

    @Override
    public final void onClosed() {}
}
