// Stand-in for the Play Billing library's client; it is ready only once the store's billing service is bound.
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Tracks the Play Billing client's connection state, but unlike the library it never calls the
 * billing service. When connected, queryPurchases gives an empty purchase list, and otherwise it
 * gives null. acknowledgePurchase and launchBillingFlow only report the connection result, so no
 * purchase screen ever opens. The constructor ignores the pending-purchases flag.
 */
public class BillingConnectionImpl extends BillingConnection {
    public final Context context;
    public final BroadcastManager broadcastManager;
    public final String libraryVersion = "4.0.0";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState = 0;
    public ServiceConnection serviceConnection;

    public BillingConnectionImpl(boolean enablePendingPurchases, Activity activity, PurchaseUpdateListener listener) {
        this.context = activity.getApplicationContext();
        this.broadcastManager = new BroadcastManager(this.context, listener);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public BillingOutcome currentResult() {
        return isReady() ? BillingOutcomes.CONNECTION_VALID : BillingOutcomes.DISCONNECTED;
    }

    /** Runs the task off the main thread; when it has not ended within the timeout, onTimeout runs. */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout) {
        Future<?> future = executor.submit(task);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        BillingOutcome result = currentResult();
        BillingResult billingResult = BillingResult.newBuilder()
                .setResponseCode(result.responseCode).setDebugMessage(result.debugMessage).build();
        return new Purchase.PurchasesResult(billingResult, isReady() ? new ArrayList<>() : null);
    }

    @Override
    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener) {
        listener.onAcknowledgePurchaseResponse(currentResult());
    }

    @Override
    public BillingOutcome launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        return currentResult();
    }

    /** Connection to the store's billing service; setup ends when it is bound or lost. */
    public class BillingServiceConnection implements ServiceConnection {
        public final BillingStateListener listener;

        public BillingServiceConnection(BillingStateListener listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connectionState = 2;
            listener.onSetupFinished(BillingOutcomes.CONNECTION_VALID);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectionState = 0;
        }
    }
}
