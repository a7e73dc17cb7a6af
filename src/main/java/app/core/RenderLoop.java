package app.core;

import android.opengl.GLSurfaceView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Draws {@code TData} frames onto a {@link RenderSurface}.
 *
 * @param <TData> - data type passed to {@link #onDraw}.
 */
public abstract class RenderLoop<TData> {

    /**
     * Passed unchanged to onDraw on every frame.
     */
    public int drawMode;

    /* redraws the surface periodically until the surface resets */
    public Timer stopTimer;

    public float[] viewMatrix;
    public float[] projectionMatrix;

    /* matrices used by the periodic redraw */
    public float[] modelMatrix;

    public RenderSurface surface;

    /* set when RenderLoop.release is issued */
    public boolean released;

    public void onResume() {
        // do nothing
    }

    public void onPause() {
        // do nothing
    }

    /**
     * After this, drawFrame returns at once and the redraw timer is cancelled.
     */
    public void release() {
        released = true;
        if (stopTimer != null) {
            stopTimer.cancel();
            stopTimer = null;
        }

        viewMatrix = null;
        projectionMatrix = null;

        surface = null;
    }

    public abstract void onDraw(TData renderData, int drawMode,
                                float[] viewMatrix, float[] projectionMatrix);

    /**
     * Draws one frame, then leaves any timer-driven redraw and switches the view to continuous
     * rendering.
     */
    public final void drawFrame(TData renderData) {
        if (released) {
            return;
        }

        onDraw(renderData, drawMode, viewMatrix, projectionMatrix);

        ((RenderSurfaceView) surface).drawWithMatrices(viewMatrix, projectionMatrix);
        resumeRendering();
    }

    /**
     * Cancels and drops any redraw timer so a later scheduleStopRendering creates a fresh one. The
     * render mode is set only when it differs.
     */
    public final void resumeRendering() {
        if (stopTimer != null) {
            stopTimer.cancel();
            stopTimer.purge();
            stopTimer = null;
        }
        RenderSurfaceView view = (RenderSurfaceView) surface;
        if (view.getRenderMode() != GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }
    }

    /**
     * At most one timer exists. A repeated call only replaces the reset callback.
     */
    public final void scheduleStopRendering() {
        // redraw every 16 ms from the timer thread
        if (stopTimer == null) {
            stopTimer = new Timer("Stop Rendering Timer");
            stopTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Reads surface once into a local because release may null it while the timer
                    // thread runs.
                    RenderSurface current = surface;
                    if (current != null) {
                        ((RenderSurfaceView) current).drawWithMatrices(modelMatrix, modelMatrix);
                    }
                }
            }, 16L, 16L);
        }
        // on reset, stop the timer and switch back to on-demand rendering
        ((RenderSurfaceView) surface).resetCallback = new RenderSurface.ResetCallback() {
            @Override
            public void onReset() {
                // Undoes scheduleStopRendering: no timer, and the view draws only when requested.
                if (stopTimer != null) {
                    stopTimer.cancel();
                    stopTimer.purge();
                    stopTimer = null;
                }
                RenderSurfaceView view = (RenderSurfaceView) surface;
                if (view.getRenderMode() != GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
                    view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                }
            }
        };
    }

}
