// Stand-in for the Play Billing library's plan details query; without the store service it finds no plans.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsQuery implements Callable<Void> {
    public final BillingConnectionImpl connection;
    public final String skuType;
    public final List<SkuEntry> entries;
    public final SkuDetailsListener listener;

    public SkuDetailsQuery(BillingConnectionImpl connection, String skuType, List<SkuEntry> entries, Object unused,
            SkuDetailsListener listener) {
        this.connection = connection;
        this.skuType = skuType;
        this.entries = entries;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingOutcome result = connection.currentResult();
        // Always posts an empty list with the connection's current result and ignores the
        // requested ids, whereas Play Billing asks the billing service for those ids.
        connection.mainHandler.post(() -> listener.onSkuDetailsReceived(result, new ArrayList<>()));
        return null;
    }
}
