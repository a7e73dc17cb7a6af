// Stand-in for the GL library's render view: a GLSurfaceView with a completion callback.
package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GlRenderView extends GLSurfaceView {
    public RenderSurface.RenderCallback renderCallback;

    public GlRenderView(Context context) {
        super(context);
    }
}
