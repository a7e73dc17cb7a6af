// Stand-in for the ads SDK's mediation ad listener base: every callback a mediated ad can report.
package app.core;

public abstract class ListenerStub {
    public abstract void onData(RewardSource reward);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onFinish();

    public abstract void onProgress(int percent);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onCancel();

    public abstract void onCodeReceived(int code);

    public abstract void onLoaded();

    public abstract void onOpened();

    public abstract void onLoadFailed(ErrorDetail error);

    public abstract void onMessage(String message);

    public abstract void onClicked();

    public abstract void onShowFailed(ErrorDetail error);

    public abstract void onImpression();

    public abstract void onFailure(int code, String message);

    public abstract void onCustomEvent(EventSource source, String name);

    public abstract void onAppEvent(String name, String data);

    public abstract void onReward(RewardItem item);

    public abstract void onClosed();
}
