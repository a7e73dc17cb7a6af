// Stand-in for the ads SDK's listener of an ad overlay's lifecycle.
package app.core;

public interface OverlayListener {
    void onOverlayOpened();

    void onOverlayShown();

    void onOverlayPaused();

    void onOverlayRestarted();

    void onOverlayClosed(int reason);
}
