package app.core

import android.view.View
import com.s.audiomixingdemo.ui.activity.AudioEditorActivity

/** Shows the editor's progress bar while a sample dropped on a track downloads. */
class TrackProgressCallback(private val activity: AudioEditorActivity) : AudioProcessCallback {
    override fun onStart() {
        activity.binding.pbProgress.visibility = View.VISIBLE
    }

    override fun onFinish() {
        activity.binding.pbProgress.visibility = View.GONE
    }
}
