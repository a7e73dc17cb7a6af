// Stand-in for Glide's ViewTarget: the view, its size determiner and the target callbacks.
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public abstract class AbstractViewTarget<T extends ImageView, Z> {
    public final T view;
    public final SizeDeterminer sizeDeterminer = new SizeDeterminer();

    public AbstractViewTarget(T view) {
        this.view = view;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void onLoadStarted(Drawable placeholder) {
    }

    /**
     * Does nothing here; Glide's ViewTarget also clears the size determiner's callbacks when a
     * load is cleared.
     */
    public void onLoadCleared(Drawable placeholder) {
    }

    public static final class SizeDeterminer {
        public void clearCallbacks() {
        }
    }
}
