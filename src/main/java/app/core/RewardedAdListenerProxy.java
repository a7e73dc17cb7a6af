/*
 * A client-side binder proxy that sends each IPlaybackService callback as a one-way transaction.
 * The descriptor string passed to BinderProxy identifies the remote interface. Every method
 * obtains a parcel, writes the ObjectWrapper first and then any extra arguments. It then sends the
 * parcel with a fixed transaction code. The codes and write order must match the receiving side
 * exactly, or the call reaches the wrong handler or is read incorrectly.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdListenerProxy extends BinderProxy implements IPlaybackService {

  public RewardedAdListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
  }

  @Override
  public final void onStart(ObjectWrapper iObjectWrapper) {
    // Calls are one-way, so none of these methods waits for or reads a reply.
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(3, i);
  }

  @Override
  public final void onStop(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(11, i);
  }

  @Override
  public final void onRequest(ObjectWrapper iObjectWrapper, RewardItem rewardItem) {
    // The wrapper goes first and the reward item second. The receiver reads in this same order.
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    ParcelUtils.writeParcelable(i, rewardItem);
    transactOneWay(7, i);
  }

  @Override
  public final void onPause(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(8, i);
  }

  @Override
  public final void onCancel(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(5, i);
  }

  @Override
  public final void onEnd(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(1, i);
  }

  @Override
  public final void onRefresh(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(4, i);
  }

  @Override
  public final void onFinish(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(6, i);
  }

  @Override
  public final void onFailed(ObjectWrapper iObjectWrapper, int errorCode) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    // The error code is written after the wrapper as a plain int.
    i.writeInt(errorCode);
    transactOneWay(9, i);
  }

  @Override
  public final void onBuffer(ObjectWrapper iObjectWrapper, int bufferProgress) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    // The progress value follows the wrapper as a plain int.
    i.writeInt(bufferProgress);
    transactOneWay(2, i);
  }

  @Override
  public final void onRetry(ObjectWrapper iObjectWrapper) {
    Parcel i = obtainParcel();
    ParcelUtils.writeWrapper(i, iObjectWrapper);
    transactOneWay(10, i);
  }
}
