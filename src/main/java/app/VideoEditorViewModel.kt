package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The video editor's state: the clips on the timeline, playback and the running media task. */
class VideoEditorViewModel : ViewModel() {
    val audioPath = MutableLiveData<String>()
    val pendingMedia = MutableLiveData<String>()
    val mediaState = MutableLiveData<MediaState>()
    val exportType = MutableLiveData<ExportType>()

    /** Seconds one timeline cell spans, set once the timeline is laid out. */
    val trackerIntervalLive = MutableLiveData<Float>()
    val audioInput = AudioInput()

    fun stepDuration(): Float = trackerIntervalLive.value ?: 1f

    fun getSlotDuration(): Float = stepDuration()

    /** The audio file the editor was opened with. */
    class AudioInput {
        var file: String? = null

        fun setPath(path: String) {
            file = path
        }
    }
}
