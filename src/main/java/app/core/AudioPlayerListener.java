/*
 * Marks which track row of an audio sample screen is playing, based on one player's playback
 * state. Each player gets its own listener that carries its track index.
 */
package app.core;

import com.google.android.exoplayer2.Player;
import com.s.audiomixingdemo.ui.activity.AudioSampleActivity;

public final class AudioPlayerListener implements Player.Listener {

    public final AudioSampleActivity activity;

    public final int trackIndex;


    public AudioPlayerListener(AudioSampleActivity activity, int trackIndex) {
        this.activity = activity;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // State 3 marks this track as playing, state 4 clears the playing mark.
        if (state == Player.STATE_READY) {
            // Only this track's row is refreshed, so the row that was marked before is not redrawn
            // here.
            activity.getAdapter().playingPosition = trackIndex;
            activity.getAdapter().refreshItem(trackIndex);
        } else if (state == Player.STATE_ENDED) {
            activity.getAdapter().playingPosition = -1;
            activity.getAdapter().refreshItem(trackIndex);
        }
    }
}
