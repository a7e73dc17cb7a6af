package app.core;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/** ExoPlayer's default renderers; trackPlaybackParamsEnabled is the setting the player asks for. */
public final class RendererFactory extends DefaultRenderersFactory {
    public boolean trackPlaybackParamsEnabled;

    public RendererFactory(Context context) {
        super(context);
    }
}
