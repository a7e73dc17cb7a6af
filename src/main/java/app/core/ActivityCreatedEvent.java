/*
 * Wraps an activity and its saved-state bundle so the created event can be replayed into any
 * lifecycle callback's onActivityCreated.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity created event - dispatches onActivityCreated.
 */
public final class ActivityCreatedEvent implements ActivityEvent {
    public final Activity activity;
    /**
     * Passed to the callback as it is, with no null check here.
     */
    public final Bundle savedState;
    
    public ActivityCreatedEvent(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }
    
    @Override
    public final void dispatchActivityCreated(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityCreated(activity, savedState);
    }
    
}
