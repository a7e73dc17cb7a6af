// Stand-in for the Google Mobile Ads SDK's banner delegate: no remote manager is ever attached.
package app.core;

public class AdViewDelegate {
    public RemoteAdManager adManager;
}
