// Stand-in for the SDK's activity lifecycle event that is replayed to callbacks.
package app.core;

import android.app.Application;

public interface ActivityEvent {
    void dispatchActivityCreated(Application.ActivityLifecycleCallbacks callback);
}
