// Stand-in for the GL visualizer library's surface view: it only asks for a redraw.
package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class RenderSurfaceView extends GLSurfaceView implements RenderSurface {
    public RenderSurface.ResetCallback resetCallback;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    public void drawWithMatrices(float[] first, float[] second) {
        requestRender();
    }
}
