/*
 * Binder stub that decodes incoming rewarded-ad callback transactions by code and routes them to
 * the RewardedAdCallbackImpl subclass or to its holder's listener. Each handled code writes a
 * no-exception reply and returns true. Unknown codes return false to report that they were not
 * handled.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedCallbackStub extends BinderBase2 implements RewardedAdCallback {

  public RewardedCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Branches cast this to RewardedAdCallbackImpl, so any other subclass would fail with a
    // ClassCastException on those codes.
    switch (code) {
      case 1:
        {
          ((RewardedAdCallbackImpl) this).onRewardedAdOpened();
          reply.writeNoException();
          break;
        }
      case 2:
        {
          ((RewardedAdCallbackImpl) this).onRewardedAdClosed();
          reply.writeNoException();
          break;
        }
      case 3:
        {
          // A null binder yields a null reward item. A binder from this process is used directly;
          // otherwise it is wrapped in a RewardItemProxy.
          IBinder binder = data.readStrongBinder();
          IRewardItem param = null;
          if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            param = (iInterface instanceof IRewardItem)
                ? (IRewardItem) iInterface
                : new RewardItemProxy(binder);
          }
          ((RewardedAdCallbackImpl) this).onUserEarnedReward(param);
          reply.writeNoException();
          break;
        }
      case 4:
        {
          // Code 4 carries a bare int error code, which goes straight to the listener together
          // with the holder's ad.
          int param = data.readInt();

          RewardedAdHolder holder = ((RewardedAdCallbackImpl) this).holder;

          holder.listener.onError(holder.ad, param);

          reply.writeNoException();
          break;
        }
      case 5:
        {
          // Code 5 carries a parcelable Event, and only its code field reaches the listener, so
          // codes 4 and 5 both end in the same onError call.
          Event param = ParcelUtils.readParcelable(data,
              Event.CREATOR);
          RewardedAdHolder holder = ((RewardedAdCallbackImpl) this).holder;

          holder.listener.onError(holder.ad,
              param.code);
          reply.writeNoException();
          break;
        }
      case 6:
        {
          // Code 6 is acknowledged without any callback.
          reply.writeNoException();
          break;
        }

      default:
        {
          return false;
        }
    }
    return true;
  }
}
