package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppBarScrollingBehavior extends ViewBehavior<View> {
    public final Rect childRect = new Rect();
    public int maxOffset;
    public int offsetY = 0;
    public final Rect resultRect = new Rect();

    public AppBarScrollingBehavior() {
    }

    public AppBarScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == -1 || childLpHeight == -2) {
            List<View> dependencies = coordinatorLayout.getDependencies(child);
            AppBarLayout header = ((AppBarLayout.ScrollingViewBehavior) this).findFirstDependency(dependencies);
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    AtomicInteger nextId = ViewIdGenerator.nextId;
                    if (header.getFitsSystemWindows()) {
                        SystemInsets insets = coordinatorLayout.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight += insets.getTop() + insets.getBottom();
                        }
                    }
                } else {
                    availableHeight = coordinatorLayout.getHeight();
                }

                coordinatorLayout.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight + header.getTotalScrollRange() - header.getMeasuredHeight(), childLpHeight == -1 ? 1073741824 : Integer.MIN_VALUE), heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        List<View> dependencies = coordinatorLayout.getDependencies(child);
        View header = ((AppBarLayout.ScrollingViewBehavior) this).findFirstDependency(dependencies);
        if (header != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect available = this.childRect;
            int left = coordinatorLayout.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            int right = coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - lp.rightMargin;
            int parentHeight = coordinatorLayout.getHeight();
            available.set(left, top, right, parentHeight + header.getBottom() - coordinatorLayout.getPaddingBottom() - lp.bottomMargin);
            SystemInsets insets = coordinatorLayout.getLastWindowInsets();
            if (insets != null) {
                AtomicInteger nextId = ViewIdGenerator.nextId;
                if (coordinatorLayout.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    int i = available.left;
                    available.left = insets.getLeft() + i;
                    available.right -= insets.getRight();
                }
            }

            Rect rect = this.resultRect;
            int gravity = lp.gravity;
            if (gravity == 0) {
                gravity = 8388659;
            }
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), available, rect, layoutDirection);
            int overlapOffset = this.getOverlapOffset(header);
            child.layout(rect.left, rect.top - overlapOffset, rect.right, rect.bottom - overlapOffset);
            this.offsetY = rect.top - header.getBottom();
        } else {
            coordinatorLayout.onLayoutChild(child, layoutDirection);
            this.offsetY = 0;
        }
    }


    public final int getOverlapOffset(View dependency) {
        if (this.maxOffset == 0) {
            return 0;
        }
        float overlapRatio = 0.0F;
        if (dependency instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int preScrollDown = appBarLayout.getDownNestedPreScrollRange();
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).mBehavior;
            int offset = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) behavior).getTopBottomOffsetForScrollingSibling() : 0;
            if (preScrollDown != 0 && totalScrollRange + offset <= preScrollDown) {
                // Within the nested pre-scroll range the overlap stays at 0.
            } else {
                int scrollRange = totalScrollRange - preScrollDown;
                if (scrollRange != 0) {
                    overlapRatio = 1.0f + (((float) offset) / (float) scrollRange);
                }
            }
        }
        return MathHelper.clamp(Float.valueOf(overlapRatio * this.maxOffset).intValue(), 0, this.maxOffset);
    }

}
