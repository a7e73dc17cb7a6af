package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends BaseBinderProxy implements AdSignalService {
    public WorkManagerUtilProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean checkSignal(final RemoteObjectWrapper objectWrapper, final String s, final String s2) {
        final Parcel data = this.obtainData();
        // The remote side reads the arguments in this exact order: interface, then both strings.
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(s);
        data.writeString(s2);
        final Parcel reply = this.transactForReply(1, data);
        // The remote side returns the boolean as an int; any nonzero value means true.
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void notifySignal(final RemoteObjectWrapper objectWrapper) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        // Transaction 2 has no return value, so nothing is read from a reply.
        this.transactAndRecycle(2, data);
    }
}
