/*
 * Parcelable holder for an enabled flag and two binders: the first becomes a
 * RemoteAppEventListener and the second is kept as a raw binder. writeToParcel stores these as
 * fields 1 to 3 inside an object header using AdUtils helpers, and CREATOR rebuilds instances from
 * a parcel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean enabled;
    public final RemoteAppEventListener appEventListener;
    public final IBinder listenerBinder;

    public AppEventParcel(boolean enabled, IBinder binder, IBinder listenerBinder) {
        this.enabled = enabled;
        RemoteAppEventListener listener;
        if (binder != null) {
            int transactionCode = AppEventListenerStub.INITIAL_VALUE;
            // If the binder lives in this process, the local interface is used directly; otherwise
            // it is wrapped in a proxy that calls across the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = localInterface instanceof RemoteAppEventListener ? (RemoteAppEventListener) localInterface : new AppEventListenerProxy(binder);
        } else {
            listener = null;
        }

        this.appEventListener = listener;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int header = AdUtils.beginObjectHeader(parcel, 20293);
        int enabledValue = this.enabled ? 1 : 0;
        // A fixed header int comes before the flag value, which is written as 1 or 0.
        parcel.writeInt(262145);
        parcel.writeInt(enabledValue);
        IInterface listener = this.appEventListener;
        // The listener is written back as its binder, or null when none was given.
        AdUtils.writeIBinder(parcel, 2, listener == null ? null : listener.asBinder(), false);
        AdUtils.writeIBinder(parcel, 3, this.listenerBinder, false);
        // Closes the header opened at the start of the method, using the position that call
        // returned.
        AdUtils.endObjectHeader(parcel, header);
    }
}
