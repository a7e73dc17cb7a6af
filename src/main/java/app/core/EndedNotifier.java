/*
 * Reads the owner's callback when run and does nothing if it is null; otherwise it fires an
 * "ended" event and then calls complete.
 */
package app.core;

/*
  Tells the player callback that playback has ended.
 */
public final class EndedNotifier implements Runnable {
    public final PlayerHolder owner;

    public EndedNotifier(PlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayerCallback callback = owner.callback;
        if (callback != null) {
            PlayerHandle player = (PlayerHandle) callback;
            player.dispatchEvent("ended");
            player.complete();
        }
    }

}
