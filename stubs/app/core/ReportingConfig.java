// Stand-in for the ads SDK's error-reporting settings: context and version info.
package app.core;

import android.content.Context;

public class ReportingConfig {
    public Context context;
    public Object versionInfo;
}
