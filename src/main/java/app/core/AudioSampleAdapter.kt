/*
 * Binds each AudioPack to a square cell whose width and height are forced to itemSize, showing the
 * pack's folderPack as its name and loading its cover from its url through ImageLoader. Two shared
 * positions decide how a row looks: selectedPosition sets the cell's selected state, and
 * playingPosition swaps the play icon for stop. The owner changes those positions and calls
 * refreshItem on the rows affected. Taps go back to the owner through the two listeners, and a tap
 * does nothing until its listener is set.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xssmusic.audio.video.mixer.R

/**
 * The sample packs, one square cell of itemSize each: cover, name, a preview button (onItemClick)
 * that shows stop while the pack's sample plays, and Open (onSubscribeClick).
 */
class AudioSampleAdapter(private val packs: ArrayList<AudioPack>, private val itemSize: Int) :
    RecyclerView.Adapter<AudioSampleAdapter.PackViewHolder>() {

    /**
     * -1 matches no row, so no cell is drawn as selected until the owner sets a real position.
     */
    var selectedPosition = -1

    /**
     * Exposed as a plain field so Java callers can write it directly. The play tap also reads it
     * to choose between onDeselect and onItemClick, so it has to follow what is actually playing.
     */
    @JvmField
    var playingPosition = -1

    private var myClickListener: SubscriptionListener2? = null

    private var audioClickListener: MySongsClickListener? = null

    fun setMyClickListener(listener: SubscriptionListener2) {
        myClickListener = listener
    }

    fun setAudioClickListener(listener: MySongsClickListener) {
        audioClickListener = listener
    }

    /**
     * Rebinds only the given row, so when a position moves, both the old row and the new row need
     * a refresh. Otherwise the old row keeps its stop icon or selected state.
     */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    override fun getItemCount() = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_audio_sample, parent, false)
        // Sizing happens here, once per view holder, so every recycled cell keeps the same square
        // size.
        view.layoutParams.width = itemSize
        view.layoutParams.height = itemSize
        return PackViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val pack = packs[position]
        holder.name.text = pack.folderPack
        ImageLoader.load(holder.cover, pack.url)
        holder.itemView.isSelected = position == selectedPosition
        holder.play.setImageResource(if (position == playingPosition) R.drawable.ic_stop else R.drawable.ic_play_small)
    }

    inner class PackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.ivPackCover)!!
        val name: TextView = view.findViewById(R.id.tvPackName)!!
        val play: ImageView = view.findViewById(R.id.btPackPlay)!!
        val open: View = view.findViewById(R.id.btPackOpen)!!

        init {
            play.setOnClickListener {
                // Tapping the row that is playing asks the owner to stop it; tapping any other row
                // asks it to play that row's sample.
                if (adapterPosition == playingPosition) audioClickListener?.onDeselect(adapterPosition)
                else audioClickListener?.onItemClick(adapterPosition)
            }
            // The tapped view is passed along with the position, so the listener can anchor
            // something to it.
            open.setOnClickListener { myClickListener?.onSubscribeClick(adapterPosition, it) }
        }
    }
}
