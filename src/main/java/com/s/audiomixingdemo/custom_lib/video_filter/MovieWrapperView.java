/*
 * A FrameLayout that leaves measuring to FrameLayout, then stores back the same width and height,
 * so its measured size is what the parent computation produced.
 */
package com.s.audiomixingdemo.custom_lib.video_filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MovieWrapperView extends FrameLayout {
    public MovieWrapperView(Context context,
             AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    @Override
    public void onMeasure(int widthMeasureSpec,
             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

}
