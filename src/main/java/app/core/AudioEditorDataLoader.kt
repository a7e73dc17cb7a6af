/*
 * Prepares the audio editor before playback. For each track recycler view it builds a slot list
 * from the tracker time resource and the current volume, attaches a horizontal TrackListAdapter
 * and records the slots in the view model's sections. The player, ExoPlayer, volume and track
 * lists are then sized from sections, so every track block must have added its slots before those
 * loops run. After the five track buttons are bound and the intro dialog may be shown, the
 * returned job requests the music API and only then marks the state Ready.
 */
package app.core

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import app.core.AppUtilsKt.createSlots
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.exoplayer2.SimpleExoPlayer
import com.s.audiomixingdemo.ui.activity.AudioEditorActivity
import com.xssmusic.audio.video.mixer.R
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fills the editor's view model lists, sets up one recycler view per track and the track
 * buttons, shows the intro dialog once and finally loads the tracks.
 */
class AudioEditorDataLoader(private val activity: AudioEditorActivity) {

    fun load(): Job {

        // Sections is reset so that each load starts empty, and each track block below appends one
        // slot list to it.
        activity.musicViewModel.sections.value = ArrayList()
        for (i in 0 until activity.trackViews.size) {
            activity.lifecycleScope.async {
                val trackView = activity.trackViews[i]

                AppLog.logger.log(
                    "ViewHeightAtRUnTime=" + activity.binding.btTrack1.height
                )


                val trackSettings = TrackProgressCallback(activity)
                val slotTime = activity.resources.getInteger(R.integer.tracker_time)
                val currVol = activity.musicViewModel.getCurrentVolume()

                // Every track's slots take the first track button's measured size, which is 0 if
                // that button has not been laid out yet.
                val slotWidth = activity.binding.btTrack1.width
                val slotHeight = activity.binding.btTrack1.height


                val currentSelectedPackagesIds = activity.musicViewModel.currentItem.value
                val trackerSlots = createSlots(slotTime, currVol)


                val trackListAdapter = TrackListAdapter(
                    trackerSlots,
                    currVol,
                    true,
                    slotWidth,
                    slotHeight,
                    trackSettings,
                    currentSelectedPackagesIds
                )
                trackView.apply {
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    adapter = trackListAdapter

                }

                activity.musicViewModel.sections.value?.add(trackerSlots)


            }
        }

        activity.musicViewModel.players.value = ArrayList()
        activity.musicViewModel.exoPlayers.value = ArrayList()
        activity.musicViewModel.trackList.value = ArrayList()
        activity.musicViewModel.volumes.value = ArrayList()
        // The !! throws if sections is null. Each section gets a new MediaPlayer and a volume of
        // 1f, so these lists share indices with sections.
        for (index in 0 until activity.musicViewModel.sections.value?.size!!) {
            activity.musicViewModel.players.value?.add(MediaPlayer())
            activity.musicViewModel.volumes.value?.add(1f)
        }
        for (index in 0 until activity.musicViewModel.sections.value?.size!!) {
            activity.musicViewModel.exoPlayers.value?.let { tasks ->
                tasks.add(SimpleExoPlayer.Builder(activity).build())
                // A null is added for each track so that trackList keeps the same indices as
                // exoPlayers and sections.
                activity.musicViewModel.trackList.value!!.add(null)
            }
        }

        activity.setupTrackButton(activity.binding.btTrack1, 0)
        activity.setupTrackButton(activity.binding.btTrack2, 1)
        activity.setupTrackButton(activity.binding.btTrack3, 2)
        activity.setupTrackButton(activity.binding.btTrack4, 3)
        activity.setupTrackButton(activity.binding.btTrack5, 4)

        // the intro dialog is shown only until the preference is cleared
        if (PreferenceHelper(activity).prefs.getBoolean("introPrefOneTime", true)) {
            val intro = IntroDialog()
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Any fragment already tagged dialog is removed first, so two intro dialogs do not
            // stack. addToBackStack lets Back pop the transaction.
            val previous =
                activity.supportFragmentManager.findFragmentByTag("dialog")
            if (previous != null) transaction.remove(previous)
            transaction.addToBackStack(null)
            intro.show(transaction, "dialog")
        }
        AppLog.logger.log("Track:ProcessCompletedRVInitialized")

        // The state becomes Ready only after requestMusicApi returns, because both run in order
        // inside this coroutine. A caller can join the returned job to wait for both.
        return activity.lifecycleScope.launch {
            activity.musicViewModel.requestMusicApi()
            activity.musicViewModel.state.value = PlaybackState.Ready
        }

    }
}
