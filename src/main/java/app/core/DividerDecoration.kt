/*
 * Paints a drawable divider beneath each visible RecyclerView row, inset from the left by
 * startOffset and from the right by endOffset. getItemOffsets reserves the divider's intrinsic
 * height under every row, and onDraw fills exactly that gap, so both must read the same divider to
 * stay aligned.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xssmusic.audio.video.mixer.R

class DividerDecoration(
    @JvmField var context: Context,
    @JvmField var startOffset: Int,
    @JvmField var endOffset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * When this is null, no space is reserved and nothing is drawn.
     */
    @JvmField var divider: Drawable? = context.getDrawable(R.drawable.divider_medium)

    // Reserves the divider's height below each row, where onDraw paints it.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + startOffset
        // Example: width 1080, paddingRight 0 and endOffset 16 give right = 1064.
        val right = parent.width - (parent.paddingRight + endOffset)
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        // Draw the divider right below each child's bottom margin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + lp.bottomMargin
            // With a null divider this equals dividerTop, which is a zero-height band.
            val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)
            divider?.let {
                it.setBounds(left, dividerTop, right, dividerBottom)
                it.draw(c)
            }
        }
    }
}
