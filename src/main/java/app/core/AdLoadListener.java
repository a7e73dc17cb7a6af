package app.core;

/** Told when an interstitial ad has loaded. */
public interface AdLoadListener {
    void onLoaded();
}
