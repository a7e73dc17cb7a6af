// Stand-in for the ads SDK's proxy to a remote app event listener: sends each event as call 1.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class AppEventListenerProxy extends BinderProxy implements RemoteAppEventListener {
    public AppEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public void onAppEvent(String name, String data) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        parcel.writeString(data);
        transactAndRecycle(1, parcel);
    }
}
