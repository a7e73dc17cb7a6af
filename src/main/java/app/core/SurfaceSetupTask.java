/*
 * Runnable whose constructor keeps neither argument and whose run does no work.
 */
package app.core;

import android.view.Surface;

public final class SurfaceSetupTask implements Runnable {

    public SurfaceSetupTask(VideoSizeDispatcher videoSizeDispatcher, Surface surface) {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Intentionally does nothing.
    }
}
