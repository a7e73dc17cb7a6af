package app.core;

import android.content.Context;

// Legacy loader interface
@java.lang.Deprecated
public interface LegacyLoader {
    /**
     * Results come back through the callback rather than as a return value.
     */
    void load(Context context,
              LoadRequest request,
              LoadCallback callback);
}
