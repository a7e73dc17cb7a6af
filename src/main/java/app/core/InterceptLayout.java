/*
 * A RelativeLayout that hands each touch passing through it on the way to its children to a
 * TaskState helper, unless blocked is set. It never takes the touch itself.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class InterceptLayout extends RelativeLayout {
    public final TaskState helper;
    public boolean blocked;

    public InterceptLayout(Context context, String key, String settingName, String settingType) {
        super(context);
        TaskState helper = new TaskState(context);
        helper.key = key;
        this.helper = helper;
        this.helper.settingName = settingName;
        this.helper.settingType = settingType;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!blocked) {
            helper.handleTouch(event);
        }
        // Returning false leaves every event to the children.
        return false;
    }
}
