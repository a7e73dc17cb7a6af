/*
 * Runs one second after a press on the track rows and, while that press is still held, maps its Y
 * to a track row and its X to a cell. If that cell exists and is unlocked, it turns seeking off
 * and shows a delete confirmation wired to DeleteTrackCallback through ConfirmClickListener.
 */
package com.s.audiomixingdemo.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.core.AppLog
import app.core.ConfirmClickListener
import app.core.FileUtils
import app.core.RecordBrowseDialog
import app.core.TrackListAdapter
import com.xssmusic.audio.video.mixer.R

class LongPressRunnable(
    private val startX: Float,
    private val touchY: Float,
    private val listener: TrackTouchListener,
    private val event: MotionEvent,
    private val view: View?,
) : Runnable {
    override fun run() {
        AppLog.tag("TouchCheck").info("StartX=$startX")
        AppLog.tag("TouchCheck").info("runnableLongClick=${FileUtils.timestamp()}==isDelete=${listener.isDelete}")
        // isDelete stays true from ACTION_DOWN until lift or cancel, so a finished press does
        // nothing here.
        if (listener.isDelete) {
            // The action was Press and Hold
            AppLog.shared.debug("Action was UP X==${event.x}")
            AppLog.shared.debug("Action was UP Y==${event.y}")
            val width = listener.activity.binding.btTrack1.width
            val dimension: Float = listener.activity.resources.getDimension(R.dimen.track_margin)
            val totalTracks: Int =
                listener.activity.trackViews.size
            val dimensionSum = (totalTracks - 1) * (dimension)
            var recyclerViewDelete: RecyclerView? = null
            val btTrack1: Button = listener.activity.binding.btTrack1
            AppLog.tag("TrackHeightChecker")
                .debug("TrackButton==X=${btTrack1.x}=Y=${btTrack1.y}")
            val heightSeekbar = listener.activity.seekBar.height
            // Rows split the seek bar height left after the margins between them: height 400, 3
            // tracks and margin 10 give dimensionSum 20 and rowHeight 126.67.
            val rowHeight = (heightSeekbar - dimensionSum) / totalTracks
            AppLog.tag("TrackHeightChecker").debug("heightSeekbar=$heightSeekbar")
            var minY = 0f
            var positionDelete = -1
            var trackNumber = -1
            for (rowIndex in 0 until listener.activity.trackViews.size) {
                // Row r ends at r margins plus r+1 row heights; with the numbers above, row 0
                // spans 0 to 126.67 and row 1 spans 136.67 to 263.33, so touches on a margin or
                // exactly on a border match no row.
                val maxY = rowIndex * dimension + (rowIndex + 1) * rowHeight
                if (minY < touchY && touchY < maxY) {
                    // Every cell is taken to be btTrack1's width wide: X 250 with width 100 gives
                    // cell 2.
                    trackNumber = (startX / width).toInt()
                    recyclerViewDelete = listener.activity.trackViews[rowIndex] as RecyclerView
                    positionDelete = rowIndex
                    break
                }
                minY = maxY + dimension
            }
            if ((positionDelete >= 0) && (recyclerViewDelete != null)) {
                val list = (recyclerViewDelete.adapter as TrackListAdapter).mTrackList
                if (trackNumber < list.size && !list[trackNumber].locked) {
                    // With seeking off, the ACTION_UP that ends this press leaves the seek bar
                    // where it is.
                    listener.seekEnabled = false
                    AppLog.tag("TrackHeightChecker").info("TouchY=$touchY")
                    val dialog = RecordBrowseDialog()
                    dialog.showDialog(
                        listener.activity, listener.activity.getString(R.string.lbl_delete_track_ttl),
                        listener.activity.getString(R.string.lbl_delete_track_msg),
                        listener.activity.getString(R.string.lbl_delete_track_delete),
                        listener.activity.getString(R.string.lbl_delete_track_cancel),
                        ConfirmClickListener(
                            DeleteTrackCallback(
                                list, trackNumber, recyclerViewDelete
                            ), dialog
                        )
                    )
                    dialog.show()
                }
            }
        }
    }
}
