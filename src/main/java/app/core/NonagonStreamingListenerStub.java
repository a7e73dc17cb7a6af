/*
 * Binder stub that decodes two incoming transaction codes and completes the pending request future
 * of the StreamingResponseListener that it is cast to.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingListenerStub extends BinderBase2 implements StreamingListener
{
  public NonagonStreamingListenerStub()
  {
    super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
  {
    // Codes other than 1 and 2 return false and leave the transaction unhandled.
    boolean result = false;
    if (code == 1) {
      ParcelFileDescriptor pfd = ParcelHelper.createTyped(data, ParcelFileDescriptor.CREATOR);
      // Because of this cast, every subclass must be a StreamingResponseListener, or the call
      // throws ClassCastException.
      StreamingResponseListener manager = (StreamingResponseListener)this;
      // The AutoCloseInputStream closes the descriptor when the stream itself is closed.
      manager.request.future.set(new ParcelFileDescriptor.AutoCloseInputStream(pfd));
      reply.writeNoException();
      result = true;
    } else if (code == 2) {
      LabeledValue errorParcel = ParcelHelper.createTyped(data, LabeledValue.CREATOR);
      StreamingResponseListener manager = (StreamingResponseListener)this;
      manager.request.future.setException(new ErrorCodeException(errorParcel.label, errorParcel.value));
      reply.writeNoException();
      result = true;
    }

    return result;
  }
}
