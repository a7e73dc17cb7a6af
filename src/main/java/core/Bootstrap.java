package core;

import android.content.Context;

/** The application context, set by the application at start. */
public final class Bootstrap {
    public static Context context;

    private Bootstrap() {
    }
}
