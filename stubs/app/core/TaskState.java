// Stand-in for the ads SDK's view state helper: status, key and settings, touch observer.
package app.core;

import android.content.Context;
import android.view.MotionEvent;

public class TaskState {
    public final Context context;
    public int status;
    public String key;
    public String settingName;
    public String settingType;

    public TaskState(Context context) {
        this.context = context;
    }

    public void update() {
    }

    public void handleTouch(MotionEvent event) {
    }
}
