/*
 * A frame layout built with a null context. Every overridden method runs `throw null`, which
 * raises a NullPointerException, so adding, removing or reordering children fails at once. The
 * same holds for dispatching touch events and reacting to visibility changes.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class BlockedFrameLayout extends FrameLayout {

    /**
     * The constructor is protected and takes no context, so only code in this package or a
     * subclass can create an instance.
     */
    protected BlockedFrameLayout() {
        super(null);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void bringChildToFront(View child) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        throw null;
    }
}
