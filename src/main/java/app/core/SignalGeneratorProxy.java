/*
 * Client-side binder proxy for the signal generator interface. generateSignals writes the object
 * wrapper, the request parcelable and the callback binder in that order, then sends transaction
 * code 1; the receiving side must read them in the same order.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalGeneratorProxy extends BinderProxy implements SignalGenerator {

    public SignalGeneratorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void generateSignals(WrappedObject objectWrapper, SignalRequest request, IServiceCallback iServiceCallback) {
        Parcel p = obtainData();
        ParcelUtils.writeStrongInterface(p, objectWrapper);
        ParcelUtils.writeParcelable(p, request);
        ParcelUtils.writeStrongInterface(p, iServiceCallback);
        transactAndRecycle(1, p);
    }
}
