// Stand-in for the SDK's context resolver.
package app.core;

import android.content.Context;

public final class ContextResolver {
    public static Context resolve(Context context) {
        return context;
    }
}
