// Stand-in for the Play Billing library's holder of the purchases-updated receiver.
package app.core;

import android.content.Context;

public final class BroadcastManager {
    public final Context context;
    public final PurchasesReceiver receiver;

    public BroadcastManager(Context context, PurchaseUpdateListener listener) {
        this.context = context;
        this.receiver = new PurchasesReceiver(this, listener);
    }
}
