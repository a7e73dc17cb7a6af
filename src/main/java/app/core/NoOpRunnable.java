/*
 * Runnable that ignores its constructor arguments and does nothing when run.
 */
package app.core;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable(VideoSizeDispatcher videoSizeDispatcher, DispatchEvent event) {

    }

    @Override
    public final void run() {
    }
}
