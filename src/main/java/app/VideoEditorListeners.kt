package app

import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.core.ConfirmListener
import app.core.PermissionHandler
import app.core.RecordBrowseDialog
import app.core.SetRVDataCoroutine
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity

/** The record-or-browse dialog of the editor: record asks for the camera permissions, browse picks a file. */
class RecordDialogListener(
    private val permissionHandler: PermissionHandler,
    private val dialog: RecordBrowseDialog
) : ConfirmListener {
    override fun onFirstClick() {
        dialog.dismiss()
        permissionHandler.requestPermissions()
    }

    override fun onSecondClick() {
        dialog.dismiss()
        permissionHandler.onPermissionGranted()
    }
}

/** Once the rows can be measured, lays out the timeline: its rows, the ruler and the opening audio. */
class TrackLayoutListener(private val activity: VideoEditorActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.getBinding().btBack.viewTreeObserver.removeOnGlobalLayoutListener(this)
        with(SetRVDataCoroutine(activity)) {
            activity.lifecycleScope.setRVData()
        }
    }
}

/** Plays or stops the preview, the audio and the timeline's seek bar together. */
class TrackObserver(private val activity: VideoEditorActivity) : Observer<MediaState> {
    override fun onChanged(state: MediaState?) {
        val timer = activity.timeline.countDownTimer
        if (state == MediaState.PLAYING) {
            activity.resetSeekBar()
            activity.selectorPlayer.seekTo(0)
            activity.selectorPlayer.playWhenReady = true
            if (activity.viewModel.audioPath.value != null) {
                activity.defaultPlayer.seekTo(0)
                activity.defaultPlayer.playWhenReady = true
            }
            timer?.start()
        } else if (state == MediaState.STOPPED) {
            timer?.cancel()
            activity.selectorPlayer.playWhenReady = false
            activity.selectorPlayer.seekTo(0)
            activity.defaultPlayer.playWhenReady = false
            activity.defaultPlayer.seekTo(0)
            activity.resetSeekBar()
            activity.scrollTimelineTo(0)
        }
    }
}

/** Keeps the timeline scrolled to the seek bar's position when the user drags it. */
class TrackSeekListener(private val activity: VideoEditorActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && seekBar.max > 0) {
            activity.scrollTimelineTo((progress.toLong() * seekBar.width / seekBar.max).toInt())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

/** A seek bar listener that does nothing: the timer alone moves the bar. */
class TrackSeekListenerNoop : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

/** Holds the seek bar still under the finger while the preview plays. */
class TrackTouchListener(private val activity: VideoEditorActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        activity.viewModel.mediaState.value == MediaState.PLAYING
}
