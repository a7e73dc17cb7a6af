/*
 * Posts a window focus change to a PlayerHandle as a windowFocusChanged event whose hasWindowFocus
 * value is "true" or "false". The flag is fixed when the runnable is built, so focus changes that
 * happen before it runs do not alter it.
 */
package app.core;

public final class WindowFocusRunnable implements Runnable {
    public final PlayerHandle bridge;
    public final boolean hasFocus;

    public final void run() {
        PlayerHandle playerHandle = this.bridge;
        boolean hasFocus = this.hasFocus;
        playerHandle.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
    }

    public WindowFocusRunnable(PlayerHandle playerHandle, boolean hasFocus) {
        this.bridge = playerHandle;
        this.hasFocus = hasFocus;
    }
}
