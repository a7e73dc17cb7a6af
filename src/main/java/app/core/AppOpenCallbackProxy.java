/*
 * Sends callback events to a remote object over a binder under a fixed interface descriptor. Each
 * method gets a parcel from the base class and transacts it with its own code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenCallbackProxy extends BinderProxy implements RemoteCallback2 {
  public AppOpenCallbackProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
  }

  public final void notifyStart() {
    final Parcel parcel = this.obtainParcel();
    this.transact(2, parcel);
  }

  public final void notifyStop() {
    final Parcel parcel = this.obtainParcel();
    this.transact(1, parcel);
  }

  public final void notifyPause() {
    final Parcel parcel = this.obtainParcel();
    this.transact(4, parcel);
  }

  public final void setListener(Event cb) {
    final Parcel parcel = this.obtainParcel();
    // The listener call is the only one that writes a payload. The other three send the parcel
    // unchanged.
    ParcelUtils.write(parcel, cb);
    this.transact(3, parcel);
  }

}
