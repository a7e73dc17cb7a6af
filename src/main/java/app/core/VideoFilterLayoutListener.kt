/*
 * Defers setup of the filter screen until the first global layout pass, then unregisters itself so
 * the work happens once. Inside the activity's lifecycle scope it makes the filter list horizontal
 * and gives it its adapter. It then builds a GlFilterView sized to the movie wrapper's measured
 * width and height, attaches and resumes it, and finally hands the video and audio sources to the
 * activity's players.
 */
package app.core

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.s.audiomixingdemo.ui.activity.VideoFilterActivity
import kotlinx.coroutines.launch

class VideoFilterLayoutListener(
    @JvmField val activity: VideoFilterActivity
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removal targets btFilterBack's observer, so the listener must be registered there for
        // later layouts not to repeat the setup.
        activity.binding.btFilterBack.viewTreeObserver.removeOnGlobalLayoutListener(this)

        activity.lifecycleScope.launch {
            activity.binding.purchaseList.apply {
                setHasFixedSize(true)

                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        (layoutManager as LinearLayoutManager).orientation
                    )
                )

                val items = mutableListOf<String>()
                val icons = mutableListOf<Any?>()

                FilterType.values().forEach {
                    items.add(it.label)
                    icons.add(it.icon)
                }
                activity.adapter = FilterAdapter(
                    activity,
                    TypeOrderComparator.ORDER,
                    FilterSelectListener(TypeOrderComparator.ORDER, activity)
                )
                adapter = activity.adapter

                //set up video player
                activity.getVideoPlayer().setVolume(0.0f)

                activity.filterView =
                    GlFilterView(activity)
                activity.filterView!!.setPlayerScaleType(ScaleType.RESIZE_FIT_WIDTH)
                activity.filterView!!.setVideoPath(activity.getVideoPlayer().videoPath)

                // Uses the wrapper's width and height, which hold measured values only after
                // layout.
                activity.filterView!!.layoutParams =
                    ConstraintLayout.LayoutParams(
                        activity.binding.layoutMovieWrapper.width,
                        activity.binding.layoutMovieWrapper.height
                    )
                activity.binding.layoutMovieWrapper.addView(activity.filterView)

                activity.filterView!!.onResume()

                // Sources are assigned only after the filter view is attached and resumed.
                activity.getVideoPlayer().setVideoSource(activity.videoFilePath)
                activity.getVideoPlayer().setPlayDelay(1L)
                activity.getAudioPlayer().setAudioSource(activity.audioFilePath)
                activity.getAudioPlayer().setPlayDelay(1L)
            }
        }
    }
}
