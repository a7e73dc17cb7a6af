/*
 * Activity delegate for an ad overlay that passes lifecycle events to the overlay info's listener
 * and host. onCreate finishes the activity when there is no overlay info, when saved state reports
 * hasResumed, or when the launcher refuses. On a fresh start it first notifies the host and,
 * unless the intent opts out, the listener. Pause, stop and destroy each call closeActivity once
 * the activity is finishing. The first back press notifies the listener; the second finishes the
 * activity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayActivityDelegate extends OverlayDelegateBase {
    public final Activity activity;
    public boolean backPressed = false;
    public boolean destroyed = false;
    public final AdOverlayInfoParcel adOverlayInfo;

    @Override
    public final boolean handlesBackPress() {
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onStop() {
        if (this.activity.isFinishing()) {
            closeActivity();
        }
    }

    @Override
    public final void onUserLeaveHint() {
    }

    @Override
    public final void onConfigurationChanged(WrappedObject objectWrapper) {
    }

    @Override
    public final void onDetached() {
    }

    public AdOverlayActivityDelegate(Activity activity, AdOverlayInfoParcel parcel) {
        this.adOverlayInfo = parcel;
        this.activity = activity;
    }

    @Override
    public final void onPause() {
        OverlayListener listener = this.adOverlayInfo.overlayListener;
        if (listener != null) {
            listener.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            closeActivity();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.activity.isFinishing()) {
            closeActivity();
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.backPressed) {
            this.activity.finish();
            return;
        }
        this.backPressed = true;
        OverlayListener listener = this.adOverlayInfo.overlayListener;
        if (listener != null) {
            listener.onOverlayShown();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean hasResumed = false;
        // Title removal comes first, because requestWindowFeature must be called before content is
        // added to the window.
        if (RemoteConfig.instance.flags.get(FeatureFlags.REQUEST_NO_TITLE).booleanValue()) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = true;
        }
        AdOverlayInfoParcel parcel = this.adOverlayInfo;
        if (parcel == null) {
            this.activity.finish();
        } else if (hasResumed) {
            this.activity.finish();
        } else {
            // A non-null bundle means the activity is being recreated from saved state, so the
            // created and opened callbacks fire only on first creation.
            if (bundle == null) {
                OverlayHost host = parcel.overlayHost;
                if (host != null) {
                    host.onOverlayCreated();
                }
                // onOverlayOpened needs an intent, a listener, and shouldCallOnOverlayOpened not
                // set to false; a missing extra counts as true.
                if (!(this.activity.getIntent() == null || !this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) || this.adOverlayInfo.overlayListener == null)) {
                    this.adOverlayInfo.overlayListener.onOverlayOpened();
                }
            }
            if (!AppComponents.instance.overlayLauncher.launch(this.activity, this.adOverlayInfo.launchInfo, this.adOverlayInfo.launchListener, this.adOverlayInfo.launchInfo.launchOptions)) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The hasResumed key stores backPressed, so an activity recreated after one back press
        // finishes in onCreate instead of launching again.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.backPressed);
    }

    /**
     * Synchronized and guarded by destroyed, so onOverlayClosed(4) reaches the listener at most
     * once even when onPause, onStop and onDestroy each see a finishing activity.
     */
    public final synchronized void closeActivity() {
        if (!this.destroyed) {
            if (this.adOverlayInfo.overlayListener != null) {
                this.adOverlayInfo.overlayListener.onOverlayClosed(4);
            }
            this.destroyed = true;
        }
    }

    @Override
    public final void onRestart() {
        OverlayListener listener = this.adOverlayInfo.overlayListener;
        if (listener != null) {
            listener.onOverlayRestarted();
        }
    }
}
