package app.core

import com.google.android.exoplayer2.Player

/** Clears the sample list's playing row when the preview ends. */
class PlaybackEventListener(private val adapter: TrackAdapter) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED && adapter.playingPosition != -1) {
            val position = adapter.playingPosition
            adapter.playingPosition = -1
            adapter.updatePlayingItem(position)
        }
    }
}
