/*
 * Defines an abstract app-bar contract and the layout parameters for its children. Each child's
 * gravity comes from an XML attribute or from whichever constructor built the parameters.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class AppBar {

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity = 0;

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Reads the first entry of the styled attribute set, with 0 as the default, then
            // recycles the TypedArray so the platform can reuse it.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceStyleableIds.attrIdsGroupB);
            this.gravity = obtainStyledAttributes.getInt(0, 0);
            obtainStyledAttributes.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            this.gravity = 8388627;
        }

        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = layoutParams.gravity;
        }

        /**
         * Gravity keeps its field default of 0 here, unlike the width-and-height constructor,
         * which sets a fixed nonzero gravity.
         */
        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }
    }

    public interface OnVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public abstract Context getHostContext();

    public abstract void setDismissible(boolean dismissible);

    @Deprecated
    public abstract static class EventCallback {
        public abstract void onEvent();
    }
}
