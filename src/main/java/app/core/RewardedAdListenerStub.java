/*
 * Binder stub for the IMediationRewardedVideoAdListener interface. Incoming transactions are
 * decoded by code into calls on the abstract listener methods, and asInterface gives a caller
 * either the local object or a proxy. The descriptor passed to the superclass matches the one used
 * in asInterface, so queryLocalInterface can find a local implementation.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdListenerStub extends BinderBase2 implements IPlaybackService {


    /**
     * Returns null for a null binder, the object itself when it lives in the same process and
     * implements IPlaybackService, and otherwise a RewardedAdListenerProxy that sends calls across
     * the binder.
     */
    public static IPlaybackService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
            return (IPlaybackService)(iface instanceof IPlaybackService ? (IPlaybackService)iface : new RewardedAdListenerProxy(binder));
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel target, int flags) {
        switch(code) {
            case 1:
                this.onEnd(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 2:
                this.onBuffer(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()), source.readInt());
                break;
            case 3:
                this.onStart(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 4:
                this.onRefresh(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 5:
                this.onCancel(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 6:
                this.onFinish(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 7:
                this.onRequest(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()), ParcelUtils.readParcelable(source, RewardItem.CREATOR));
                break;
            case 8:
                this.onPause(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 9:
                this.onFailed(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()), source.readInt());
                break;
            case 10:
                this.onRetry(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 11:
                this.onStop(ObjectWrapper.CONVERTER.unwrap(source.readStrongBinder()));
                break;
            case 12:
                Bundle bundle = ParcelUtils.readParcelable(source, Bundle.CREATOR);
                break;
            default:
                // An unknown code returns false and writes no reply.
                return false;
        }
        // Every handled code writes a no-exception header, which the caller reads before any
        // result.
        target.writeNoException();
        return true;
    }

    public RewardedAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }
}
