// Stand-in for the Google Mobile Ads SDK's flag set; no remote flags are loaded.
package app.core;

import android.content.Context;

public class AdFlags {
    public static final AdFlag<Boolean> initializationEnabled = new AdFlag<>(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
