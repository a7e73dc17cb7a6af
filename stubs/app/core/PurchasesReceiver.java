// Stand-in for the Play Billing library's receiver of the store's purchases-updated broadcast.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PurchasesReceiver extends BroadcastReceiver {
    public final BroadcastManager owner;
    public final PurchaseUpdateListener listener;
    public boolean registered;

    public PurchasesReceiver(BroadcastManager owner, PurchaseUpdateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Purchases are never read from the intent and null goes to the listener, unlike Play
        // Billing, which parses them.
        listener.onPurchasesUpdated(new BillingOutcome(intent.getIntExtra("RESPONSE_CODE", 6), ""), null);
    }
}
