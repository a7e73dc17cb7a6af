package com.s.audiomixingdemo.ui.activity

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import app.core.AppLog
import app.core.FileUtils
import app.core.PlaybackState

/**
 * Touch listener over the track rows: holding a press for one second offers to delete
 * the touched track, a short tap moves the seek bar to the touched position.
 */
class TrackTouchListener(
    val activity: AudioEditorActivity,
) : View.OnTouchListener {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this listener.
     */
    val handler: Handler = Handler()
    var runnableLongClick: Runnable? = null
    var isDelete = false
    var seekEnabled = true
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val startX = event.x
                val touchY = event.y
                AppLog.tag("TouchCheck").info("StartX=$startX")
                // Action is pressed
                runnableLongClick?.let {
                    // Cancels any pending check, so only one long-press check is queued at a time.
                    handler.removeCallbacks(it)
                }
                // Set interval time 1s
                runnableLongClick = LongPressRunnable(startX, touchY, this, event, view)

                // After one second the runnable offers deletion if the finger is still down.
                handler.postDelayed(runnableLongClick!!, 1000L)
                AppLog.tag("TouchCheck").info("runnableLongClickDelayed=${FileUtils.timestamp()}")

                AppLog.shared.debug("Action was DOWN")
                // isDelete stays true until lift or cancel; seekEnabled is reset for each new press.
                isDelete = true
                seekEnabled = true
                // Consuming DOWN is what makes the later MOVE and UP events arrive here.
                return true
            }

            MotionEvent.ACTION_UP -> {
                view?.performClick()
                //remove pending posts of longPress action
                runnableLongClick?.let {
                    handler.removeCallbacks(it)
                }
                //check if pressed for less than 1 sec. Then its a click event
                //else its a long press which is already taken care above in runnable
                val currentX = event.x
                // Cleared so a runnable that fires late does nothing.
                isDelete = false
                AppLog.tag("TouchCheck")
                    .info("runnableLongClick=${FileUtils.timestamp()}==isDeleteUpdate=$isDelete")
                AppLog.tag("TouchCheck").info("EndX=$currentX")

                if (seekEnabled) {
                    // Tap X to progress: max 1000, width 500, X 250 gives 500.
                    val value = activity.seekBar.max * currentX / activity.seekBar.width
                    activity.seekBar.progress = value.toInt()
                    if (activity.musicViewModel.state.value == PlaybackState.Seeking) {
                        activity.musicViewModel.state.value = PlaybackState.Seeking
                    }
                }
                return true
            }

            // skip
            MotionEvent.ACTION_MOVE -> {
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                AppLog.shared.debug("Action was CANCEL")
                // The press is over, so its pending long-press check goes too.
                runnableLongClick?.let { handler.removeCallbacks(it) }
                isDelete = false
                return true
            }

            MotionEvent.ACTION_OUTSIDE -> {
                AppLog.shared.debug("Action was Movement occurred outside bounds of current screen element")
                return true
            }

            // skip
            else -> {
                AppLog.shared.debug("Action was other")
            }
        }
        // Actions that aren't handled here are left unconsumed.
        return false
    }
}
