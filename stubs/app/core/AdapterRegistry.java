// Stand-in for the Google Mobile Ads SDK's mediation adapter registry: it holds no adapters.
package app.core;

import android.content.Context;

public class AdapterRegistry {
    public static AdapterRegistry instance;

    public void init(Context context, String appId) {
    }
}
