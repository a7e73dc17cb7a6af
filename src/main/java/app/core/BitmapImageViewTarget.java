/*
 * An ImageViewTarget that shows each resource on its view as a Bitmap; a resource of any other
 * type fails the cast.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget {
	@Override
	public void setResourceInternal(Object resource) {
		this.view.setImageBitmap((Bitmap)resource);
	}

	public BitmapImageViewTarget(ImageView view) {
		super(view);
	}
}
