// Stand-in for the Google Mobile Ads SDK's start-up completion listener.
package app.core;

public interface InitListener {
    void onInitializationComplete(InitEvent event);
}
