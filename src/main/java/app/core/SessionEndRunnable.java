/*
 * When run, reads the session's current player callback and, if one is set, sends it "ended" and
 * then releases it; the callback must be a PlayerHandle.
 */
package app.core;

public final class SessionEndRunnable
implements Runnable {
	public final Session owner;

	@Override
	public final void run() {
		PlayerCallback playerCallback = this.owner.playerCallback;
		if (playerCallback == null) return;
		((app.core.PlayerHandle)playerCallback).dispatch("ended");
		app.core.PlayerHandle playerHandle = (app.core.PlayerHandle)playerCallback;
		playerHandle.release();
	}

	public SessionEndRunnable(Session session) {
		this.owner = session;
	}
}
