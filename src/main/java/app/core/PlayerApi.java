package app.core;

import com.google.android.exoplayer2.Player;

/** The players' event listener: ExoPlayer's listener, also driven by the MediaPlayer adapters. */
public interface PlayerApi {
    interface EventListener extends Player.Listener {
    }
}
