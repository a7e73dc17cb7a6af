/*
 * Client-side binder stub that forwards three callback events to a remote object registered under
 * the interface descriptor passed to the base class. Each method takes a parcel from obtainParcel,
 * writes its arguments in declaration order and calls transact with its own code, 1, 2 or 3, which
 * the receiving side uses to choose the method. Codes and argument order must match the remote
 * implementation exactly.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends BinderProxy implements IServiceCallback {
    public SignalCallbackProxy(IBinder remote) {
        // The descriptor must equal the one the remote binder checks, or the calls will be
        // rejected there.
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void onSessionUpdated(String string, String string2) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(string);
        obtainAndWriteInterfaceToken.writeString(string2);
        transact(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onStatusChanged(String string) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(string);
        transact(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onExtrasReceived(String string, String string2, Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(string);
        obtainAndWriteInterfaceToken.writeString(string2);
        // The Bundle goes last, after both strings, through the shared ParcelUtils helper.
        ParcelUtils.writeBundle(obtainAndWriteInterfaceToken, bundle);
        transact(3, obtainAndWriteInterfaceToken);
    }
}
