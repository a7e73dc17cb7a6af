/*
 * When rendering completes, switches the view to render only when dirty if it is not already, then
 * passes completion on to the view's own callback when one is set.
 */
package app.core;

import android.opengl.GLSurfaceView;

public class GlViewResetTask implements RenderSurface.RenderCallback {
    public final GlRenderView viewHolder;

    public GlViewResetTask(GlRenderView view) {
        this.viewHolder = view;
    }

    @Override
    public void onComplete() {
        GLSurfaceView view = this.viewHolder;
        if (view.getRenderMode() != GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
        RenderSurface.RenderCallback callback = this.viewHolder.renderCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
