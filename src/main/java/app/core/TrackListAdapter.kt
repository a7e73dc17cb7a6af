/*
 * Displays a track as a row of fixed-size blocks, each backed by an AudioSampleData, and lets a
 * dragged sample be dropped onto an empty block. onBindViewHolder tags each row with its data and
 * paints alternating backgrounds. When dragging is on, it also attaches a TrackDragListener that
 * remembers the bound position. A drop on an empty block runs ClipMixTask on audioSource with the
 * dragged sample's path. On success, the clipped file's duration sets how many consecutive blocks
 * it covers, and those blocks are replaced in mTrackList and redrawn only if all of them exist and
 * are empty.
 */
package app.core

import android.content.Context
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xssmusic.audio.video.mixer.R
import java.io.File
import java.util.Date

class TrackListAdapter(
    val mTrackList: ArrayList<AudioSampleData>,
    private val pixelsPerSecond: Float,
    private val isDragEnabled: Boolean,
    private val itemWidth: Int,
    private val itemHeight: Int,
    private val processCallback: AudioProcessCallback?,
    private val audioSource: AudioPack?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_track, parent, false)
        // Every row is given the constructor's size, whatever the layout file declares.
        itemView.layoutParams.width = itemWidth
        itemView.layoutParams.height = itemHeight
        return TrackViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as TrackViewHolder
        val data = mTrackList[position]

        val context = vh.itemView.context
        // A drop reads this tag back: the dragged view's tag must be an AudioSampleData for the
        // drop to be accepted.
        vh.itemView.tag = data
        // Cleared first so a recycled holder never keeps a listener for its old position when
        // dragging is off.
        vh.itemView.setOnDragListener(null)

        // Load Bitmap
        if (data.isEmpty) {
            vh.thumbnail.setImageDrawable(null)
        } else {
            val path = data.path
            if (path != null) {
                // Paths starting with http go through ImageLoader. Any other path is looked up as
                // a drawable resource name in this package, and getIdentifier returns 0 when no
                // such drawable exists.
                if (path.startsWith("http")) {
                    ImageLoader.load(vh.thumbnail, path)
                } else {
                    val resId =
                        vh.thumbnail.context.resources.getIdentifier(path, "drawable", vh.thumbnail.context.packageName)
                    Glide.with(vh.thumbnail.context)
                        .load(resId)
                        .into(vh.thumbnail)
                }
            }
        }

        // Set background color
        val normalColor: Int = if (position % 2 == 0) {
            ContextCompat.getColor(context, R.color.colorDropDark)
        } else {
            ContextCompat.getColor(context, R.color.colorDropLight)
        }
        vh.trackLayout.setBackgroundColor(normalColor)

        // set Drag n Drop
        if (isDragEnabled) {
            vh.itemView.setOnDragListener(TrackDragListener(normalColor, context, position))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val vh = holder as TrackViewHolder

        // An empty payload list means a full rebind. Any payload only reloads the thumbnail and
        // clears the drag listener, leaving the tag and background unchanged, so the row accepts
        // no drops until it is fully rebound.
        if (payloads.isEmpty()) {
            onBindViewHolder(vh, position)
        } else {
            // Load Bitmap
            ImageLoader.load(vh.thumbnail, mTrackList[position].path)
            vh.itemView.setOnDragListener(null)
        }
    }

    override fun getItemCount() = mTrackList.size

    inner class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.ivImageTrack)!!
        val trackLayout: ConstraintLayout = itemView.findViewById(R.id.llMusicTrack)!!
    }

    inner class TrackDragListener(private val normalColor: Int, private val context: Context, private val position: Int) :
        View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                }
                DragEvent.ACTION_DRAG_ENTERED -> v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPlayer))
                DragEvent.ACTION_DRAG_EXITED -> v.setBackgroundColor(normalColor)
                // localState is the view the drag started from; without it the drop is ignored.
                // The drop goes on only if the target block is empty and the dragged view carries
                // an AudioSampleData.
                DragEvent.ACTION_DROP -> if (event.localState != null) {
                    val view = event.localState as View
                    if (mTrackList[position].isEmpty && view.tag is AudioSampleData) {
                        val data = view.tag as AudioSampleData
                        val callback = object : AudioProcessCallback {
                            override fun onSuccess(outputFile: File) {
                                // Calculate how many blocks this sample span
                                var sampleLength = FileUtils.getAudioDuration(view.context, outputFile.absolutePath) / pixelsPerSecond
                                // Rounds to whole blocks with halves going down. For example, 3.6
                                // becomes 4.6 and truncates to 4, while 3.5 truncates to 3.
                                // Anything under 0.5 yields 0 blocks, so nothing is placed.
                                sampleLength = if (((sampleLength - sampleLength.toInt()) * 100).toInt() > 50) sampleLength + 1 else sampleLength
                                var allBlocksEmpty = true
                                for (index in 0 until sampleLength.toInt()) {
                                    val currentBlock = position + index
                                    // Sample does not fit before the end of the track
                                    if (currentBlock >= mTrackList.size) return
                                    if (!mTrackList[currentBlock].isEmpty) {
                                        allBlocksEmpty = false
                                        break
                                    }
                                }
                                if (allBlocksEmpty) {
                                    // One Date is shared by all segments of the sample.
                                    val date = Date()
                                    for (index in 0 until sampleLength.toInt()) {
                                        val currentBlock = position + index
                                        if (currentBlock < mTrackList.size) {
                                            val item = AudioSampleData()
                                            item.dateAdded = date
                                            item.path = data.path
                                            item.isEmpty = false
                                            item.filePath = outputFile.absolutePath
                                            // Only the first block is marked as the start. offset
                                            // grows by pixelsPerSecond per block, so index 2 with
                                            // pixelsPerSecond 1.5 gets 3.0.
                                            item.isFirstSegment = index == 0
                                            item.offset = index * pixelsPerSecond
                                            mTrackList[currentBlock] = item
                                            AppLog.d( "BlockaADd=$currentBlock")
                                        }
                                    }
                                    // Redraws exactly the blocks just filled, starting at the drop
                                    // position.
                                    notifyItemRangeChanged(position, sampleLength.toInt())
                                } else {
                                    AppLog.d( "BlockaADd=All Not Empty")
                                }
                            }

                            override fun onStart() {}

                            // Failure and cancel do nothing, so the track stays as it was.
                            override fun onFailure() {}
                            override fun onCancel() {}
                        }
                        val audioPath = data.path
                        if (audioPath != null) {
                            val clipTask = ClipMixTask(processCallback, callback)
                            // audioSource!! throws when the adapter was built without an audio
                            // source.
                            clipTask.execute(context, audioSource!!, audioPath)
                        }
                    }
                }
                // ENDED reaches every view that took part in the drag, so each block gets its
                // bind-time color back even if EXITED never arrived.
                DragEvent.ACTION_DRAG_ENDED -> v.setBackgroundColor(normalColor)
                else -> {
                }
            }
            // Returning true for ACTION_DRAG_STARTED is what keeps this view receiving the rest of
            // the drag's events.
            return true
        }
    }
}
