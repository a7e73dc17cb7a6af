/*
 * Client-side binder proxy for a reward item. Each getter sends a numbered transaction, 1 for the
 * type string and 2 for the amount, reads one value from the reply and recycles the reply before
 * returning.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxyBase implements IRewardItem {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getRewardType() {
        Parcel reply = transactAndRead(1, obtainRequest());
        String readString = reply.readString();
        // The reply is recycled only after its value has been read, so it must not be touched
        // afterwards.
        reply.recycle();
        return readString;
    }

    @Override
    public final int getAmount() {
        Parcel reply = transactAndRead(2, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
