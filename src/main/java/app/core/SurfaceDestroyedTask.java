/*
 * Runnable that, when run, dispatches the "surfaceDestroyed" event to its PlayerHandle.
 */
package app.core;

public final class SurfaceDestroyedTask implements Runnable {
    public final PlayerHandle owner;

    public SurfaceDestroyedTask(PlayerHandle owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.dispatch("surfaceDestroyed");
    }
}
