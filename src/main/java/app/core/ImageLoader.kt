package app.core

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image address into a view. */
object ImageLoader {
    fun load(view: ImageView, path: String?) {
        Glide.with(view.context).load(path).into(view)
    }
}
