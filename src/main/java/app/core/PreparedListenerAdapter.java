package app.core;

import android.media.MediaPlayer;

public final class PreparedListenerAdapter implements MediaPlayer.OnPreparedListener {
    public final PlayerApi.EventListener listener;

    public PreparedListenerAdapter(PlayerApi.EventListener listener) {
        this.listener = listener;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        // Prepared is reported as playback state 3 to the shared listener.
        this.listener.onPlaybackStateChanged(3);
    }
}
