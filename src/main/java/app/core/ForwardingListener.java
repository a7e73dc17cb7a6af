/*
 * Adapts ListenerStub callbacks to a MediationListener, wrapping the stored session info in a new
 * AdRequestParams on every forwarded call. Callbacks are not forwarded to same-named methods:
 * onStart goes to onPause, onStop to onCancel, onProgress to onFailed, onResume to onRefresh,
 * onPause to onStop and onCancel to onStart, while onFinish and onData map directly. A null
 * delegate turns each forwarding method into a no-op, and the remaining callbacks are ignored.
 */
package app.core;

public final class ForwardingListener extends ListenerStub {
    public final MediationListener delegate;
    public final SessionInfo sessionInfo;

    public ForwardingListener(SessionInfo sessionInfo, MediationListener delegate) {
        this.sessionInfo = sessionInfo;
        this.delegate = delegate;
    }

    @Override
    public final void onData(RewardSource reward) {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRequest(
                    new AdRequestParams<>(this.sessionInfo),
                    new RewardItem(reward.getType(), reward.getAmount())
            );
        }
    }

    @Override
    public final void onStart() {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onPause(new AdRequestParams<>(this.sessionInfo));
        }
    }

    @Override
    public final void onStop() {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onCancel(new AdRequestParams<>(this.sessionInfo));
        }
    }

    @Override
    public final void onFinish() {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onFinish(new AdRequestParams<>(this.sessionInfo));
        }
    }

    @Override
    public final void onProgress(int percent) {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            // The progress percentage is passed unchanged as the second argument of the delegate's
            // onFailed.
            delegate.onFailed(new AdRequestParams<>(this.sessionInfo), percent);
        }
    }

    @Override
    public final void onResume() {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRefresh(new AdRequestParams<>(this.sessionInfo));
        }
    }

    @Override
    public final void onPause() {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onStop(new AdRequestParams<>(this.sessionInfo));
        }
    }

    @Override
    public final void onCancel() {
        MediationListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onStart(new AdRequestParams<>(this.sessionInfo));
        }
    }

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
