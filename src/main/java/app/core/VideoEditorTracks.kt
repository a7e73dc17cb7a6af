package app.core

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity
import kotlinx.coroutines.CoroutineScope

/** The scope the editor's setup runs in: the screen's own, on the main thread. */
object ViewModelScope {
    fun scopeFor(activity: VideoEditorActivity): CoroutineScope = activity.lifecycleScope
}

/** Lays out one row of the editor's timeline with its empty cells. */
fun RecyclerView.setupTrackRecycler() {
    (context as VideoEditorActivity).initTrackList(this)
}
