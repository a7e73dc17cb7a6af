package app.core;

import android.graphics.drawable.Drawable;

/**
 * Packaged as a Runnable so it can be posted; it touches the window, so it must run on the main
 * thread.
 */
public final class WindowBackgroundSetter implements Runnable {

    public final BitmapLoadTask owner;
    public final Drawable drawable;

    @Override
    public final void run() {
        owner.owner.activity.getWindow().setBackgroundDrawable(drawable);
    }

    public WindowBackgroundSetter(BitmapLoadTask owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }
}
