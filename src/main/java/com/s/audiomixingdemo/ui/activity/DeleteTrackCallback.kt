/*
 * Delete dialog callback: accept does nothing, while reject clears dateAdded and locks every
 * sample sharing the chosen sample's date, then redraws the list.
 */
package com.s.audiomixingdemo.ui.activity

import androidx.recyclerview.widget.RecyclerView
import app.core.ActionListener
import app.core.AudioSampleData
import app.core.TrackListAdapter

class DeleteTrackCallback(
    private val list: MutableList<AudioSampleData>,
    private val index: Int,
    private val recycler: RecyclerView,
) : ActionListener {
    override fun onAccept() {}

    override fun onReject() {
        val date = list[index].dateAdded
        // Samples with a null dateAdded never match, since ?. yields null rather than 0.
        list.filter { it.dateAdded?.compareTo(date) == 0 }.forEach {
            it.dateAdded = null
            it.locked = true
        }
        (recycler.adapter as TrackListAdapter).notifyDataSetChanged()
    }
}
