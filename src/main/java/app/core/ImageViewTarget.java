package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Puts the loaded object on the ImageView; non-Drawable values fail the cast.
 */
public class ImageViewTarget extends ImageViewTarget2 {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResourceInternal(Object drawable) {
        ((ImageView) this.view).setImageDrawable((Drawable) drawable);
    }
}
