/*
 * Client-side Binder proxy for a remote signal-generator creator. It packs the arguments into a
 * Parcel, sends them as transaction code 2, and turns the returned binder into a SignalGenerator.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignalGeneratorCreatorProxy extends BinderProxy implements SignalGeneratorCreator {
  public SignalGeneratorCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
  }

  @Override
  public final SignalGenerator createPlayer(ObjectWrapper objectWrapper, RequestInfo requestInfo, int i10) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeValue(obtainParcel, objectWrapper);
    ParcelUtils.writeValue(obtainParcel, requestInfo);
    obtainParcel.writeInt(210402000);
    Parcel transact = transact(2, obtainParcel);
    // A null binder yields null. A binder that lives in this process is used directly through
    // queryLocalInterface, and any other binder is wrapped in a new SignalGeneratorProxy.
    IBinder readStrongBinder = transact.readStrongBinder();
    SignalGenerator signalGenerator;
    if (readStrongBinder == null) {
      signalGenerator = null;
    } else {
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
      if (queryLocalInterface instanceof SignalGenerator) {
        signalGenerator = (SignalGenerator) queryLocalInterface;
      } else {
        signalGenerator = new SignalGeneratorProxy(readStrongBinder);
      }
    }
    transact.recycle();
    return signalGenerator;
  }
}
