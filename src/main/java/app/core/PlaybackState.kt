package app.core

/** State of the editor's playback. */
sealed class PlaybackState : ViewState() {
    object Loading : PlaybackState()
    object Ready : PlaybackState()
    object Seeking : PlaybackState()
    object Stopped : PlaybackState()
}
