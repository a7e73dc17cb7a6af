// Stand-in for the ads SDK's overlay launcher: no ad is shown, so it launches nothing.
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public boolean launch(Activity activity, AdOverlayInfoParcel.LaunchInfo info, Object listener, Intent options) {
        return false;
    }
}
