// Stand-in for the Google Mobile Ads SDK's remote banner manager.
package app.core;

public interface RemoteAdManager {
    void pause();

    void resume();
}
