/*
 * Shows a timeline of AudioSampleData slots as fixed-size rows, drawing each slot's image from a
 * remote path or a drawable resource name and alternating two background colors. When dragEnabled
 * is true, each row accepts drops: a dragged view whose tag is an AudioSampleData is copied into
 * the target slot if that slot is empty, and the changed range is rebound. The drop handler finds
 * the sample through the source view's tag, which each bind sets to that row's data. The list is
 * mutated in place, so readers of tracks see dropped samples.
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
import com.xssmusic.audio.video.mixer.R

class VideoTrackAdapter(val mTrackList: ArrayList<AudioSampleData>, val dragEnabled: Boolean, val itemWidth: Int, val itemHeight: Int, dragCallback: DragCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // the passed callback is not kept
    val dragCallback: DragCallback? = null

    /** The rows, as the video editor's timeline names them. */
    val tracks: ArrayList<AudioSampleData>
        get() = mTrackList

    /**
     * With any payload, only the image is reloaded and the drag listener removed; with no payload,
     * the full bind runs, which also recolors the row and reattaches drag handling.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val h = holder as TrackViewHolder
        if (payloads.isEmpty()) {
            onBindViewHolder(h, position)
        } else {
           ImageLoader.load( h.image, mTrackList[position].path)
            h.itemView.setOnDragListener(null)
        }
    }

    override fun getItemCount(): Int {
        return mTrackList.size
    }

    inner class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var image = itemView.findViewById<View>(R.id.ivImageTrack) as ImageView
        var trackLayout = itemView.findViewById<View>(R.id.llMusicTrack) as ConstraintLayout
        override fun onClick(v: View) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_track, parent, false)
        // Every row gets the same pixel size, applied to the params that inflate created from the
        // parent.
        v.layoutParams.width = itemWidth
        v.layoutParams.height = itemHeight

        return TrackViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val h = holder as TrackViewHolder
        val audioSampleData = mTrackList[position]
        val context = h.itemView.context
        // Drop handling on another row reads this row's sample from this tag when this view is the
        // drag source.
        h.itemView.tag = audioSampleData
        // Cleared first so that a recycled holder never keeps a listener bound to another
        // position; it stays cleared when dragEnabled is false.
        h.itemView.setOnDragListener(null)

        // Empty slots show no image, so a recycled holder does not keep the previous sample's
        // picture.
        if (audioSampleData.isEmpty) {
            h.image.setImageDrawable(null)
        } else {



            val view = h.image
            audioSampleData.path?.let{
                // Paths that begin with http go to ImageLoader; any other path is taken as a
                // drawable resource name and resolved to its id, and getIdentifier returns 0 when
                // no such drawable exists.
                if (it.startsWith("http")) {
                    ImageLoader.load(view,audioSampleData.path)
                }else{
                        val resId = view.context.resources.getIdentifier(
                            audioSampleData.path,
                            "drawable",
                            view.context.packageName
                        )

                        GlideApp.with(view.context).asDrawable().load(resId).into(view)

                }
            }

        }
        // Even positions use colorDropDark and odd ones use colorDropLight, so rows 0, 1 and 2 get
        // dark, light and dark; the chosen color is also passed to the drag listener so it can
        // restore it.
        val normalColor =
            if (position % 2 == 0) ContextCompat.getColor(context, R.color.colorDropDark) else ContextCompat.getColor(
                context,
                R.color.colorDropLight
            )
        h.trackLayout.setBackgroundColor(normalColor)

        if (dragEnabled) {
            // The listener captures this bind's position and color, which is why both bind paths
            // replace or clear it on every rebind.
            h.itemView.setOnDragListener(TrackDragListener(normalColor, context, position))
            h.itemView.setOnTouchListener(DragTouchListener(h))
        }
    }

    /**
     * Highlights its row while a drag hovers over it, and on a drop copies the dragged sample into
     * the slot at position if that slot is empty.
     */
    inner class TrackDragListener(
        val normalColor: Int,
        val context: Context,
        val position: Int
    ) :
        View.OnDragListener {
        override fun onDrag(v: View, e: DragEvent): Boolean {
            // This is the number of consecutive slots a drop fills, starting at position; with 1,
            // only the target slot is checked and written.
            val sampleCount = 1
            val action = e.action
            when (action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                }
                // ENTERED highlights the row with colorPlayer, while EXITED and ENDED restore the
                // color from bind time. ENDED reaches every listener that returned true for
                // STARTED, so each row resets even when the drop landed elsewhere.
                DragEvent.ACTION_DRAG_ENTERED -> v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPlayer))
                DragEvent.ACTION_DRAG_EXITED -> v.setBackgroundColor(normalColor)
                DragEvent.ACTION_DRAG_ENDED -> v.setBackgroundColor(normalColor)
                // localState is the object handed over when the drag started; only drags that
                // carry one are handled, and it is cast to View.
                DragEvent.ACTION_DROP -> if (e.localState != null) {
                    val sourceView = e.localState as View
                    val sourceOwner =
                        sourceView.parent as ViewGroup

                    // check if it is empty or not at drop position
                    if (mTrackList[position].isEmpty && sourceView.tag is AudioSampleData) {
                        val sourceData =
                            sourceView.tag as AudioSampleData
                        // empty check every track if data exits for number of sample
                        var everyStartTrackIsEmpty = true
                        var sampleIndex = 0
                        // The first pass checks that every slot from position up to sampleCount is
                        // empty; slots past the end of the list are skipped rather than counted as
                        // occupied.
                        while (sampleIndex < sampleCount) {
                            val trackPosition = position + sampleIndex

                            // if track can accommodate more sample
                            if (trackPosition < mTrackList.size) {
                                if (!mTrackList[trackPosition].isEmpty) {
                                    everyStartTrackIsEmpty = false
                                    break
                                }
                            }
                            sampleIndex++
                        }
                        if (everyStartTrackIsEmpty) {
                            // copy the dragged sample into the tracks from the drop position
                            var sampleIndex1 = 0
                            // The second pass writes a fresh AudioSampleData into each slot, so no
                            // slot shares the source row's object. Only the first written slot
                            // gets isFirst true: with sampleCount 2, a drop at 4 would make slot 4
                            // first and slot 5 a continuation.
                            while (sampleIndex1 < sampleCount) {
                                val trackPosition = position + sampleIndex1

                                // if track can accommodate more sample
                                if (trackPosition < mTrackList.size) {
                                    val audioSampleData =
                                        AudioSampleData()
                                    audioSampleData.path = sourceData.path
                                    audioSampleData.isEmpty = false
                                    audioSampleData.name = sourceData.name
                                    audioSampleData.isFirst = sampleIndex1 == 0
                                    mTrackList[trackPosition] = audioSampleData
                                    AppLog.log("BlockaADd=$trackPosition")
                                }
                                sampleIndex1++
                            }
                            // No payload is passed, so onBindViewHolder takes its full path for
                            // these rows, redrawing the image, the color and the listeners.
                            notifyItemRangeChanged(
                                position,
                                sampleCount
                            )
                        } else {
                            AppLog.log("BlockaADd=All Not Empty")
                        }
                    }
                }
            }
            // Returning true for every event, including STARTED, keeps this row receiving the rest
            // of the drag's events.
            return true
        }

    }
}
