// Stand-in for the GL visualizer library's render surface (a renderer is not rebuilt).
package app.core;

public interface RenderSurface {

    interface ResetCallback {
        void onReset();
    }

    interface RenderCallback {
        void onComplete();
    }
}
