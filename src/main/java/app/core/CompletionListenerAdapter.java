package app.core;

import android.media.MediaPlayer;

public final class CompletionListenerAdapter implements MediaPlayer.OnCompletionListener {
    public final PlayerApi.EventListener listener;

    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is reported as playback state 4, so both backends can drive one listener.
        this.listener.onPlaybackStateChanged(4);
    }

    public CompletionListenerAdapter(PlayerApi.EventListener listener) {
        this.listener = listener;
    }
}
