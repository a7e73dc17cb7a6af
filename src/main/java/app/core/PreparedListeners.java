package app.core;

import android.media.MediaPlayer;

/** The editor's fallback video view starts playing muted once prepared. */
public final class PreparedListeners {
    public static final MediaPlayer.OnPreparedListener onPrepared = player -> player.setVolume(0f, 0f);

    private PreparedListeners() {
    }
}
