/*
 * Shows a list of audio samples as square rows, each with a lock button, an image that starts a
 * drag on long press, and a play/stop button. The adapter registers itself with the player as soon
 * as it is built, so player events can reach it. A play-button click goes to mAudioClickListener,
 * which must be assigned before the first click. That click calls onStop or onPlay by comparing
 * the row's position with playingPosition. Rows that change playing state must be rebound, for
 * example through updatePlayingItem, before their icons update.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.xssmusic.audio.video.mixer.R

class TrackAdapter(
    @JvmField val showLock: Boolean,
    private val mDataset: ArrayList<AudioSampleData>,
    private val itemSize: Int,
    private val player: VideoPlayer
) : RecyclerView.Adapter<TrackAdapter.TrackViewHolder>() {

    /**
     * Being lateinit, this throws if a play button is clicked before it is set.
     */
    lateinit var mAudioClickListener: MySongsClickListener


    /**
     * -1 means no row is playing, and no row's position matches it.
     */
    @JvmField
    var playingPosition = -1

    /** The row chosen last; RecyclerView.NO_POSITION when none. */
    var selectedPosition = RecyclerView.NO_POSITION


    init {
        player.setEventListener(PlaybackEventListener(adapter = this))
        setHasStableIds(true)
    }

    override fun getItemCount() = mDataset.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):TrackViewHolder {
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        val binding: PlayerControlsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_sample,
            parent,
            false
        )
        // Each row becomes itemSize by itemSize pixels, whatever the layout file sets.
        binding.root.layoutParams.width = itemSize
        binding.root.layoutParams.height = itemSize
        return TrackViewHolder(binding = binding)

    }

    // Falls back to the position when the slot has no id
    override fun getItemId(position: Int): Long {
        // Stable ids come from here: an item id of 7 gives 7L, and a null id at position 3 gives
        // 3L.
        return mDataset[position].itemId()?.toLong() ?: position.toLong()
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val slot = mDataset[position]


        // Holders are recycled, so visibility is reset to GONE on every bind before showLock is
        // applied.
        holder.binding.btLock.visibility = View.GONE
        if (showLock) {
            holder.binding.btLock.visibility = View.VISIBLE
        }

        holder.binding.setViewModel(TrackViewModel().apply { imageUrl = slot.path })

        // The slot travels as the view's tag, so the long-press drag carries the sample itself.
        holder.binding.trackImage.setTag(slot)

        holder.binding.trackImage.setOnLongClickListener(DragStartListener(holder))


        // The play icon is reset first, so a recycled holder never keeps a stale stop icon.
        holder.binding.btPlayTrack.setImageDrawable(
            holder.itemView.context.getDrawable(
                R.drawable.ic_play_small
            )
        )
        if (position == playingPosition) {
            holder.binding.btPlayTrack.setImageDrawable(
                holder.itemView.context.getDrawable(
                    R.drawable.ic_stop
                )
            )

        }

    }


    /** Redraws the row, so it shows whether it is playingPosition. */
    fun updatePlayingItem(position: Int) = notifyItemChanged(position)

    inner class TrackViewHolder(val binding: PlayerControlsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @JvmField val adapter = this@TrackAdapter

        init {

            binding.btPlayTrack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    AppLog.section("TrackPlayDelay").event("PlayPauseClick")
                    // The position is read at click time, so it follows the row even after items
                    // move.
                    val pos = adapterPosition
                    if (pos == playingPosition) {
                        mAudioClickListener.onStop(pos)
                    } else {
                        mAudioClickListener.onPlay(pos)
                    }
                }
            })
            // This runs once per created holder, not once per bind.
            AppLog.log("Adding Listener")



        }
    }

}
