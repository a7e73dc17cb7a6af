// Stand-in for Play services' binder proxy base under the name the reward item uses.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxyBase extends BinderProxy {
    protected BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected Parcel obtainRequest() {
        return obtainParcel();
    }

    protected Parcel transactAndRead(int code, Parcel data) {
        return transact(code, data);
    }
}
