// Stand-in for the GL video-filter player view: it holds the player and scale type it is given and renders nothing.
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** A plain panel in place of the GL player view. */
public class GlPlayerView extends FrameLayout {
    public SimpleExoPlayer player;
    public ScaleType scaleType = ScaleType.RESIZE_FIT_WIDTH;
    public boolean resumed;

    public GlPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public GlPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        this.player = player;
        return this;
    }

    public void setPlayerScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }
}
