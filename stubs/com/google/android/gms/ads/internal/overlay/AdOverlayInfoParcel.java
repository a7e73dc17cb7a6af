// Stand-in for the Google Mobile Ads SDK's overlay settings, with the member names the overlay delegate reads: its listener, host and launch info.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import app.core.OverlayHost;
import app.core.OverlayListener;

public class AdOverlayInfoParcel {
    public OverlayListener yoqymVqCG4;
    public OverlayHost Ca8HKWUDEF;
    public LaunchInfo fQ6euiX58X = new LaunchInfo();
    public Object iJqDOVoBKL;

    /** What the overlay launches: the intent's options. */
    public static class LaunchInfo {
        public Intent launchOptions;
    }
}
