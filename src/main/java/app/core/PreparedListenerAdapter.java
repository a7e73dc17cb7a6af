/*
 * Bridges MediaPlayer's prepared callback to an ExoPlayer Player.Listener, so the listener
 * registered through VideoPlayer gets the same ready signal from either engine.
 */
package app.core;

import android.media.MediaPlayer;

import com.google.android.exoplayer2.Player;

public final class PreparedListenerAdapter implements MediaPlayer.OnPreparedListener {
    public final Player.Listener listener;

    public PreparedListenerAdapter(Player.Listener listener) {
        this.listener = listener;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        // Prepared is reported as STATE_READY to the shared listener.
        this.listener.onPlaybackStateChanged(Player.STATE_READY);
    }
}
