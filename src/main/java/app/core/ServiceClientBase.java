package app.core;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase<T extends IInterface> extends BaseServiceClient<T> {
    public ServiceClientBase(Context context, Looper looper, int i, BaseServiceClient.ConnectionCallbacks callbacks, BaseServiceClient.ConnectionFailedListener failedListener) {
        super(context, looper, i, callbacks, failedListener, null);
    }
}
