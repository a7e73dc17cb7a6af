// Stand-in for the Google Mobile Ads SDK's overlay settings, with the member names the overlay delegate reads: its listener, host and launch info.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import app.core.OverlayHost;
import app.core.OverlayListener;

public class AdOverlayInfoParcel {
    public OverlayListener overlayListener;
    public OverlayHost overlayHost;
    public LaunchInfo launchInfo = new LaunchInfo();
    public Object launchListener;

    /** What the overlay launches: the intent's options. */
    public static class LaunchInfo {
        public Intent launchOptions;
    }
}
