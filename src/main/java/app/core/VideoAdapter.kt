/*
 * Lists video files as square cells of a fixed pixel size, handing each File to the item layout
 * through data binding. Taps on the cell or on its more button go to a listener along with the
 * item's position. The listener is lateinit and must be set before any tap.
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

class VideoAdapter(val mDataset: ArrayList<File>, val itemSize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var myClickListener: SubscriptionListener2

    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class VideoViewHolder(val binding: AdapterMyVideoBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
            // The whole cell and the more button share one onClick, so the listener tells them
            // apart by the View it receives.
            binding.ivMore.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A position of -1, seen during removal or a pending layout, is filtered out here.
            if(adapterPosition >= 0 && adapterPosition < mDataset.size ) {
                myClickListener.onItemClick(adapterPosition, v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val metrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val binding : AdapterMyVideoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_my_video,
            parent,
            false
        )
        val itemBinding = binding
        val view = itemBinding.root
        val layoutParams = view.layoutParams
        // Width and height both use itemSize, which keeps every cell square; for example, itemSize
        // 300 gives a 300 by 300 px cell.
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        return VideoViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as VideoViewHolder
        val file = mDataset[position]
        // The layout's bindings read the file variable, so setting it replaces whatever a recycled
        // holder showed before.
        videoHolder.binding.file = file
    }
}
