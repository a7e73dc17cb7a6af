package app.core

import com.google.android.exoplayer2.Player

/** Clears the sample list's playing row when the preview ends. */
class PlaybackEventListener(private val hldr: TrackAdapter) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED && hldr.playingPosition != -1) {
            val position = hldr.playingPosition
            hldr.playingPosition = -1
            hldr.updatePlayingItem(position)
        }
    }
}
