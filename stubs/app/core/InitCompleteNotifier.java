// Stand-in for the Google Mobile Ads SDK's start-up completion task: marks the manager started.
package app.core;

public class InitCompleteNotifier implements Runnable {
    public final MobileAdsManager manager;
    public final InitListener listener;

    public InitCompleteNotifier(MobileAdsManager manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.pendingListeners.remove(listener);
        }
        listener.onInitializationComplete(manager.initStatus);
    }
}
