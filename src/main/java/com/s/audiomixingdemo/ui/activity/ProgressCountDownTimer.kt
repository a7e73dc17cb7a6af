/*
 * Drives playback progress from a countdown: each tick turns the remaining time into seek bar
 * progress, seeks the track to 0 at a segment start and scrolls to keep the thumb centred.
 * Finishing resets the bar to the start marker and marks playback stopped.
 */
package com.s.audiomixingdemo.ui.activity

import android.os.CountDownTimer
import androidx.lifecycle.coroutineScope
import app.core.FileUtils
import app.core.PlaybackState
import kotlinx.coroutines.launch

class ProgressCountDownTimer(
    private val activity: AudioEditorActivity,
    duration: Long,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        activity.lifecycle.coroutineScope.launch {
            // A start time of 10000 ms with 4000 ms left and progressScale 10 gives progress 600.
            val elapsed = FileUtils.toMillis(activity.startTime()) -
                millisUntilFinished
            val progress = (elapsed / activity.progressScale).toInt()
            activity.seekBar.progress = progress

            val trackIndex = activity.trackIndexAt(progress)
            if (activity.segmentStart(progress) == 0) {
                activity.seekTo(trackIndex, 0L, false)
            }

            // seekbar progress
            val seekBarPosition =
                (progress.toDouble() / activity.seekBar.max * activity.seekBar.width).toInt()
            // screen center
            val scrollScreenCenter = activity.binding.horizontalScrollView.width / 2
            // scroll right
            if (seekBarPosition > scrollScreenCenter) {
                // Centres the thumb's pixel position: progress 500 of max 1000 on a 2000 px bar is
                // 1000 px, so a 600 px scroll view scrolls to 700.
                activity.lifecycle.coroutineScope.launch {
                    activity.binding.horizontalScrollView.smoothScrollTo(
                        seekBarPosition - scrollScreenCenter, 0
                    )
                }
            }
        }
    }

    /**
     * reset to start marker
     */
    override fun onFinish() {
        // A start time of 3000 ms at 50 progress per second gives 150.
        activity.seekBar.progress =
            (FileUtils.toMillis(activity.startTime()) * activity.progressPerSecond() / 1000).toInt()

        // button
        activity.musicViewModel.isPlaying.value = false
        activity.lifecycle.coroutineScope.launch {
            activity.musicViewModel.state.value = PlaybackState.Stopped
        }
    }
}
