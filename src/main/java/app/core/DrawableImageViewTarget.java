/*
 * ImageView target for Drawable resources.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget {
    public DrawableImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * The cast throws ClassCastException for a non-Drawable resource, while null passes through
     * and clears the image.
     */
    @Override
    public void setResourceInternal(Object drawable) {
        ((ImageView) this.view).setImageDrawable((Drawable) drawable);
    }
}
