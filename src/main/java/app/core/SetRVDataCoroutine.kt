/*
 * Configures the activity's track lists and ruler inside a chain of nested coroutines, then hides
 * its progress bar. The setup runs in the scope looked up for the activity and is awaited, so the
 * progress bar is only hidden after it completes.
 */
package app.core

import android.view.View
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity
import com.xssmusic.audio.video.mixer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Sets up the track lists and the ruler of [VideoEditorActivity],
 * then hides the progress bar.
 */
class SetRVDataCoroutine(
    private val activity: VideoEditorActivity
) {
    /**
     * A getter, so the scope is looked up again on every use instead of being stored.
     */
    private val scope get() = ViewModelScope.scopeFor(activity)

    fun CoroutineScope.setRVData() = launch {
        // Started in GlobalScope, so this work is not a child of the returned Job and cancelling
        // that Job does not stop it.
        GlobalScope.launch {
            CoroutineScope(coroutineContext).launch {
                scope.async {
                    with(activity) {
                        binding.rvTrackTime.setHasFixedSize(true)

                        viewModel.trackerIntervalLive.value = trackerInterval.value.toFloat()

                        binding.rvTrackAudio.setupTrackRecycler()
                        binding.rvTrackVideo.setupTrackRecycler()

                        binding.ruler.apply {
                            stepValue = activity.resources.getInteger(R.integer.tracker_interval).toFloat()
                                .toBigDecimal()
                                .toDouble()
                            tickSpacing = binding.btBack.width
                            // The audio recycler's adapter must already be a VideoTrackAdapter
                            // here, or this cast throws.
                            tickCount = (binding.rvTrackAudio.adapter as VideoTrackAdapter).itemCount
                        }


                        // Runs only when the intent carries an "audioFile" extra. The path is
                        // stored before the track is loaded.
                        intent?.getStringExtra("audioFile")?.let {
                            viewModel.audioInput.setPath(it)
                            loadAudioTrack(it)
                        }
                        AppLog.log("Track:ProcessCompletedRVInitialized")
                    }
                }.await()

                // This is launched without waiting, so the log below can come before the progress
                // bar is hidden.
                scope.launch {
                    activity.binding.pbProgress.visibility = View.GONE
                }
                AppLog.log("Track:ProcessCompleted")
            }
        }
    }
}
