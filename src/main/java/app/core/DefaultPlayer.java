package app.core;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The video editor's players: ExoPlayer's player, built from its builder. */
public class DefaultPlayer extends SimpleExoPlayer {
    public DefaultPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }
}
