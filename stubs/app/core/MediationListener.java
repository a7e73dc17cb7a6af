// Stand-in for the ads SDK's mediation rewarded-ad listener: the callbacks a listener is forwarded.
package app.core;

public interface MediationListener {
    void onRequest(AdRequestParams<?> params, RewardItem reward);

    void onPause(AdRequestParams<?> params);

    void onCancel(AdRequestParams<?> params);

    void onFinish(AdRequestParams<?> params);

    void onFailed(AdRequestParams<?> params, int code);

    void onRefresh(AdRequestParams<?> params);

    void onStop(AdRequestParams<?> params);

    void onStart(AdRequestParams<?> params);
}
