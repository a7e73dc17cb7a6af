/*
 * Runnable that passes an event name and data string to the holder's listener. The listener is
 * read when run executes, so one cleared beforehand is skipped.
 */
package app.core;

public final class NotifyTask implements Runnable {
    public final String event;
    public final String data;
    public final PlayerHolder holder;

    public NotifyTask(PlayerHolder playerHolder, String event, String data) {
        this.holder = playerHolder;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        PlayerListener listener = this.holder.listener;
        if (listener != null) {
            ((DefaultPlayerListener) listener).handleEvent(this.event, this.data);
        }
    }
}
