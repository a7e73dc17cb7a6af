/*
 * Turns a label array and a parallel list of icon resource ids into a RecyclerView of fixed-width
 * buttons, and reports taps to a listener by position. Each row's button takes the label and the
 * icon at the same index. myClickListener is lateinit, so it must be assigned before the first
 * tap.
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

class PopupAdapter(val mDataset: Array<String>, val listImages: List<Int>, val itemWidth: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var myClickListener: SubscriptionListener2

    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class PopupViewHolder(val binding: AdapterPopupBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
            binding.btPopUp.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is -1 while an item is being removed or a layout is pending, so this
            // range check drops such taps rather than passing a stale index.
            if(adapterPosition >= 0 && adapterPosition < mDataset.size) {
                myClickListener.onItemClick(adapterPosition, v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val metrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val binding : AdapterPopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_popup,
            parent,
            false
        )
        val itemBinding = binding
        val view = itemBinding.root
        // These layout params exist because inflate was given the parent with attachToRoot false;
        // every row gets the same itemWidth in pixels.
        view.layoutParams.width = itemWidth
        return PopupViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val popupHolder = holder as PopupViewHolder
        val button = popupHolder.binding.btPopUp
        val context = popupHolder.itemView.context
        // The icon is indexed by position like the label, so listImages needs at least as many
        // entries as mDataset, or this lookup throws.
        val iconRes = listImages[position]
        button.icon =
            context.getDrawable(iconRes)
        popupHolder.binding.btPopUp.text = mDataset[position]
    }
}
