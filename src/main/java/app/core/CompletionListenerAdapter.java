/*
 * Bridges MediaPlayer's completion callback to an ExoPlayer Player.Listener by reporting
 * STATE_ENDED, so one listener can follow either playback engine.
 */
package app.core;

import android.media.MediaPlayer;

import com.google.android.exoplayer2.Player;

public final class CompletionListenerAdapter implements MediaPlayer.OnCompletionListener {
    public final Player.Listener listener;

    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.listener.onPlaybackStateChanged(Player.STATE_ENDED);
    }

    public CompletionListenerAdapter(Player.Listener listener) {
        this.listener = listener;
    }
}
