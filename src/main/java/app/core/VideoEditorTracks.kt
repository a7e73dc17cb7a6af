package app.core

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.VideoEditorBinding
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity
import com.xssmusic.audio.video.mixer.R
import kotlinx.coroutines.CoroutineScope

/** The scope the editor's setup runs in: the screen's own, on the main thread. */
object ViewModelScope {
    fun scopeFor(activity: VideoEditorActivity): CoroutineScope = activity.lifecycleScope
}

val VideoEditorActivity.binding: VideoEditorBinding
    get() = getBinding()

/** Seconds one timeline cell spans. */
val VideoEditorActivity.trackerInterval: Lazy<Int>
    get() = lazyOf(resources.getInteger(R.integer.tracker_interval))

/** Lays out one row of the editor's timeline with its empty cells. */
fun RecyclerView.setupTrackRecycler() {
    (context as VideoEditorActivity).initTrackList(this)
}
