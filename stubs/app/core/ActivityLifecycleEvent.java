// Stand-in for the SDK's activity lifecycle event that is replayed to callbacks.
package app.core;

import android.app.Application;

public interface ActivityLifecycleEvent {
    void dispatchTo(Application.ActivityLifecycleCallbacks callbacks);
}
