/*
 * Shows a list of audio files as rows and passes each row action to a MySongsClickListener, which
 * must be assigned before any row is clicked. playingPosition and audioSessionId are display state
 * only: onBindViewHolder reads them to pick the play or stop icon and to attach or release the
 * row's visualizer. The adapter never changes playingPosition itself, so whoever handles onPlay
 * and onStop has to set it and call updatePlayingState before the row redraws. Renames are the one
 * action handled here: the new file replaces the old one in the list.
 */
package app.core

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.xssmusic.audio.video.mixer.R
import java.io.File

class MySongsAdapter(private val mDataset: ArrayList<File>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var myClickListener: MySongsClickListener
    /**
     * Index of the row last sent to onRecord; -1 means none.
     */
    @JvmField var recordingPosition = -1
    /**
     * Row shown as playing; -1 matches no row, so every row shows the play icon.
     */
    @JvmField var playingPosition = -1
    @JvmField var audioSessionId = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val displaymetrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(displaymetrics)

        return MySongViewHolder(
            DataBindingUtil.inflate<BaseMixerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_my_songs,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = mDataset.size

    override fun getItemId(position: Int): Long {
        // File.lastModified gives 0 for a missing file, so missing files, or files with equal
        // timestamps, share an id.
        return mDataset[position].lastModified()
    }

    inner class MySongViewHolder(internal val binding: BaseMixerBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.tvTrackTitle.isSelected = true
            // Toggles by comparing with playingPosition at click time.
            binding.btPlayMyAudio.setOnClickListener { if (adapterPosition == playingPosition) myClickListener.onStop(adapterPosition) else myClickListener.onPlay(adapterPosition) }
            binding.tvTrackTitle.setOnClickListener(this)
            binding.btAudioRecord.setOnClickListener(this)
            binding.btCreateVideo.setOnClickListener(this)
            binding.btShare.setOnClickListener(this)
            binding.btDelete.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is -1 while the row is being removed or laid out, so clicks at that
            // time are ignored.
            if (adapterPosition >= 0 && adapterPosition < mDataset.size) {
                // Captured once so the rename callback, which runs later, writes back to the row
                // that was clicked.
                val updatePos = adapterPosition
                val file = mDataset[updatePos]
                val filePath = file.absolutePath
                val id = v.id
                if (id == binding.tvTrackTitle.id) {
                    //renameTo file
                    val renameDialog = FileRenameDialog()
                    renameDialog.show(v.context as Activity, filePath, object : OnFileUpdatedListener {
                        override fun onFileUpdated(updatedFile: File) {
                            mDataset[updatePos] = updatedFile
                            notifyItemChanged(updatePos)
                        }
                    })
                } else if (id == binding.btAudioRecord.id) {
                    //Record Audio
                    recordingPosition = updatePos
                    myClickListener.onRecord(updatePos)
                } else if (id == binding.btCreateVideo.id) {
                    //Create Video
                    myClickListener.onCreateVideo(adapterPosition)
                } else if (id == binding.btShare.id) {
                    myClickListener.onShare(updatePos)
                } else if (id == binding.btDelete.id) {
                    //Delete
                    myClickListener.onDelete(updatePos)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val audioHolder = holder as MySongViewHolder
        val file = mDataset[position]
        audioHolder.binding.file = file
        // Reset to play first because a recycled holder may still show the stop icon from another
        // row.
        audioHolder.binding.btPlayMyAudio.icon = audioHolder.itemView.context.getDrawable(R.drawable.ic_play)
        if (position == playingPosition) {
            audioHolder.binding.btPlayMyAudio.icon = audioHolder.itemView.context.getDrawable(R.drawable.ic_stop)
            // Any exception from attaching the session is swallowed, which leaves the stop icon
            // shown without a playing visualizer.
            try {
                audioHolder.binding.audioPlayer.setAudioSessionId(audioSessionId)
                audioHolder.binding.audioPlayer.playing = true
            } catch (ignored: Exception) {
            }
        } else {
            val visualizer = audioHolder.binding.audioPlayer.visualizer
            // Releases a visualizer kept from a recycled row that was playing; null means there is
            // none.
            visualizer?.release()
            audioHolder.binding.audioPlayer.playing = false
        }
    }

    /** Redraws the row whose playing state changed. */
    fun updatePlayingState(position: Int) {
        notifyItemChanged(position)
    }
}
