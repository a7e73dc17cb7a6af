// Stand-in for the ads SDK's component registry: display helper and app context.
package app.core;

import android.content.Context;

public final class AppComponents {
    public static final AppComponents INSTANCE = new AppComponents();
    public static final AppComponents instance = INSTANCE;
    public final DisplayUtils displayUtils = new DisplayUtils();
    public final App app = new App();

    public static final class App {
        public Context context;
    }
}
