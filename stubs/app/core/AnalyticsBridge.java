// Stand-in for the analytics bridge of the measurement SDK (not served): it has no analytics to call.
package app.core;

import android.content.Context;

public class AnalyticsBridge {
    public Object callAnalyticsMethod(String method, Context context) {
        return null;
    }
}
