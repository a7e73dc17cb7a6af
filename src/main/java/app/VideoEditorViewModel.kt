package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.PlayerEvent

/** The video editor's state: the clips on the timeline, playback and the running media task. */
class VideoEditorViewModel : ViewModel() {
    @JvmField
    val audioPath = MutableLiveData<String>()
    val pendingMedia = MutableLiveData<String>()

    /** The timeline's video, as the player's observer names it. */
    @JvmField
    val videoPath: MutableLiveData<String> = pendingMedia

    /** Events for the player's observer. */
    @JvmField
    val state = PlayerEvents()
    val mediaState = MutableLiveData<MediaState>()
    val exportType = MutableLiveData<ExportType>()

    /** Seconds one timeline cell spans, set once the timeline is laid out. */
    val trackerIntervalLive = MutableLiveData<Float>()
    val audioInput = AudioInput()

    fun stepDuration(): Float = trackerIntervalLive.value ?: 1f

    fun getSlotDuration(): Float = stepDuration()

    /** A stream of player events that any thread may send. */
    class PlayerEvents : MutableLiveData<PlayerEvent>() {
        fun send(event: PlayerEvent) {
            postValue(event)
        }
    }

    /** The audio file the editor was opened with. */
    class AudioInput {
        var file: String? = null

        fun setPath(path: String) {
            file = path
        }
    }
}
