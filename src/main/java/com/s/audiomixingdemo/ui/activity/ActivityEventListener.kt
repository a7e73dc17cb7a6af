/*
 * Routes row actions from the song list to AudioEditorActivity; only refresh, stop and play act,
 * and the other handlers are empty. Play marks the view model as loading, stops the player, clears
 * the adapter's selection and starts the chosen pack in a coroutine bound to the activity
 * lifecycle.
 */
package com.s.audiomixingdemo.ui.activity

import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.core.AudioPack
import app.core.MySongsClickListener
import app.core.PlaybackState
import kotlinx.coroutines.launch

class ActivityEventListener(
    audioSource: AudioPack,
    private val activity: AudioEditorActivity,
    position: Int,
) : MySongsClickListener {

    override fun onPreview(position: Int) {
    }

    override fun onRename(position: Int) {
    }

    override fun onShare(position: Int) {
    }

    override fun onDelete(position: Int) {
    }

    override fun onOptions(position: Int) {
    }

    override fun onRefresh(position: Int) {
        activity.refreshTracks()
    }

    /** The playing sample's stop icon: stops the preview and clears the playing row. */
    override fun onStop(position: Int) {
        activity.getPlayer().stop()
        activity.trackAdapter()?.let {
            it.playingPosition = -1
            it.updatePlayingItem(position)
        }
    }

    override fun onPlay(position: Int) {
        activity.musicViewModel.state.value = PlaybackState.Loading
        activity.getPlayer().stop()
        // Clear the adapter's selected position, then load the chosen pack.
        activity.trackAdapter()?.let {
            val previous = it.selectedPosition
            // NO_POSITION means no row is selected, so only a real previous row is redrawn to drop
            // its highlight.
            if (previous != RecyclerView.NO_POSITION) {
                it.selectedPosition = RecyclerView.NO_POSITION
                it.notifyItemChanged(previous)
            }
            // Loading starts only when trackAdapter() returns an adapter; otherwise the state
            // stays Loading.
            activity.lifecycle.coroutineScope.launch {
                activity.musicViewModel.startPack(it, activity, position)
            }
        }
    }
}
