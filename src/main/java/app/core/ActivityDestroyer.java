/*
 * Wraps one activity as a lifecycle event; dispatching it calls the given callbacks' destroyed
 * hook with that stored activity.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements ActivityLifecycleEvent {

    public final Activity activity;

    public ActivityDestroyer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchTo(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }
}
