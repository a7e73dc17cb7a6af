package app.core

import android.content.ClipData
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's Glide entry point. */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}

/** Loads a picture from its URL into a view; no URL clears the view. */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        if (url == null) {
            view.setImageDrawable(null)
        } else {
            Glide.with(view.context).load(url).into(view)
        }
    }
}

/** Told when a row of a track list is dragged. */
interface DragCallback {
    fun onDragStarted(position: Int) {}
}

/** Starts dragging a row when it is pressed; the row's view travels as the drag's local state. */
class DragTouchListener(private val holder: RecyclerView.ViewHolder) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        view.startDragAndDrop(ClipData.newPlainText("", ""), View.DragShadowBuilder(view), holder.itemView, 0)
        return true
    }
}
