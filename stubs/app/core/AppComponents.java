// Stand-in for the ads SDK's component registry: display helper, app context, overlay launcher and error-reporting settings.
package app.core;

import android.content.Context;

public final class AppComponents {
    public static final AppComponents INSTANCE = new AppComponents();
    public static final AppComponents instance = INSTANCE;
    public final DisplayUtils displayUtils = new DisplayUtils();
    public final App app = new App();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final ReportingConfig reportingConfig = new ReportingConfig();

    public static final class App {
        public Context context;
    }
}
