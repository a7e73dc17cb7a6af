// Stand-in for the GL player view of the video filter library (a GLSurfaceView that draws the
// player's frames through a filter); it keeps what it is given and draws a plain panel.
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class GlFilterView extends FrameLayout {
    public VideoFilter glFilter;
    public ScaleType scaleType;
    public String videoPath;
    public boolean resumed;

    public GlFilterView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setGlFilter(VideoFilter filter) {
        this.glFilter = filter;
    }

    public void setPlayerScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void onResume() {
        resumed = true;
    }

    /** Asks for the next frame; the panel is only redrawn. */
    public void requestRender() {
        invalidate();
    }
}
