package app.core

import com.s.audiomixingdemo.ui.activity.AudioSampleActivity
import com.xssmusic.audio.video.mixer.R
import java.io.File

/** Plays a pack's downloaded sample and marks its row chosen; its row shows playing meanwhile. */
class DownloadCallback(private val activity: AudioSampleActivity, private val position: Int) : AudioProcessCallback {
    override fun onSuccess(outputFile: File) {
        activity.mAdapter.selectedPosition = position
        activity.mAdapter.notifyItemChanged(position)
        activity.getPlayer().play(outputFile.absolutePath)
        activity.getPlayer().setEventListener(AudioPlayerListener(activity, position))
    }

    override fun onFailure() {
        activity.showToast(activity.getString(R.string.err_sample_download))
    }
}
