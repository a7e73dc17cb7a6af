package com.s.audiomixingdemo.ui.activity

import android.view.View

/**
 * Consumes long clicks without acting on them.
 */
object NoOpLongClickListener : View.OnLongClickListener {
    /**
     * Returning true marks the long click as consumed, so no default long-press handling follows.
     */
    override fun onLongClick(v: View?): Boolean = true
}
