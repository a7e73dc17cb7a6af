package app.core;

public final class NotifyRunnable2 implements Runnable {
    public final Session owner;

    public final void run() {
        PlayerCallback playerCallback = this.owner.playerCallback;
        if (playerCallback != null) {
            // Assumes the callback is a PlayerHandle; any other type throws ClassCastException.
            PlayerHandle playerHandle = (PlayerHandle) playerCallback;
            // Updates on the calling thread, then posts the follow-up to the main thread.
            playerHandle.controller.update();
            DisplayUtils.mainHandler.post(new PlayerHandleRunnable(playerHandle));
        }
    }

    public NotifyRunnable2(Session session) {
        this.owner = session;
    }
}
