/*
 * Runs a Play billing connection for an activity and reports every result to a BillingListener.
 * The constructor builds the connection with a listener that passes purchase updates on to that
 * callback. startConnection reuses a ready connection or binds the Play Store billing service;
 * once setup reports response code 0, it queries subscription details for the given SKUs.
 * queryPurchases reads owned purchases and saves locally whether there are any. Both methods cast
 * the same connection object, and its connectionState keeps a second bind from starting while one
 * is in progress.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import core.BillingListener;

public class BillingManager {
 public BillingConnection billingClient;

 public PurchaseUpdateListener listener;

 public Activity activity;

 public BillingListener callback;

 public boolean connecting = false;


 public BillingManager(Activity activity, BillingListener callback) {
        // The anonymous listener reads the callback field only when an update arrives, so it
        // reaches the callback assigned below even though it is created first.
        this.listener = (new PurchaseUpdateListener() {
            @Override
            public void onPurchasesUpdated(BillingOutcome result, List<Purchase> purchases) {
                BillingManager.this.callback.onPurchasesUpdated(result, purchases);
            }
        });
        this.activity = activity;
        this.callback = callback;


        // The fields are already set by this point, but a null activity still stops construction,
        // so no connection is created.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");

        }
        else {
            this.billingClient = new BillingConnectionImpl(true, this.activity, this.listener);
        }
    }

     public void queryPurchases(boolean subscriptions) {
    int purchaseCount = 0;
        // The in-app query always runs. When subscriptions is true, its result is replaced by the
        // subscription query, so only one set is reported and saved.
        Purchase.PurchasesResult result = this.billingClient.queryPurchases("inapp");
    if (subscriptions) {
            result = this.billingClient.queryPurchases("subs");
    }
    this.callback.onPurchasesQueried(result.getBillingResult(), result.getPurchasesList());
        List purchases = result.getPurchasesList();
    // A null purchase list counts as zero purchases, so the history is saved as false instead of
    // failing.
    if (purchases != null) {
        purchaseCount = purchases.size();
    }
    (new PurchaseStore(this.activity)).savePurchaseHistory(purchaseCount > 0);
        int responseCode = result.getBillingResult().getResponseCode();
        AppUtilsKt.isFeatureEnabled(this.activity);

    }

     public void startConnection(final List<String> skus)
    {
    // The cast needs billingClient to be a BillingConnectionImpl, which is the type the
    // constructor creates.
    final BillingConnectionImpl client = (BillingConnectionImpl) this.billingClient;

    final BillingStateListener stateListener = new BillingStateListener() {
        public void onSetupFinished(BillingOutcome setupResult) {
            // The SKU query starts only for response code 0. Every other setup outcome is reported
            // as no plans found.
            if (setupResult.responseCode == 0) {
                List skuList = new ArrayList<>(skus);
                SkuDetailsListener detailsListener = new SkuDetailsListener() {
                    public void onSkuDetailsReceived(BillingOutcome response, List<SkuDetails> details) {

                        callback.onSkuDetailsResult(response, details);
                    }
                };
                BillingConnection connection = BillingManager.this.billingClient;
                BillingConnectionImpl connectionImpl = (BillingConnectionImpl) connection;

                // Readiness is checked again before querying. A client that is not ready gets
                // DISCONNECTED with null details.
                if (!connectionImpl.isReady()) {
                    detailsListener.onSkuDetailsReceived(BillingOutcomes.DISCONNECTED, null);
                } else if (TextUtils.isEmpty("subs")) {
                    BillingLogger.logWarning("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    detailsListener.onSkuDetailsReceived(BillingOutcomes.EMPTY_SKU_TYPE, null);
                } else {
                    ArrayList entries = new ArrayList();
                    Iterator iterator = skuList.iterator();

                    // An empty SKU throws before anything is submitted, so one bad entry stops the
                    // whole request.
                    while(iterator.hasNext()) {
                        String sku = (String)iterator.next();
                        if (TextUtils.isEmpty(sku)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }

                        entries.add(new SkuEntry(sku, null));
                    }

                    // The subscription query runs asynchronously with a 30000 ms (30 second)
                    // limit, and SkuDetailsTimeout is given the same listener.
                    Future future = connectionImpl.executeAsync(new SkuDetailsQuery(connectionImpl, "subs", entries, null, detailsListener), 30000L, new SkuDetailsTimeout(detailsListener));
                    // A null future means the query was not scheduled, so the client's current
                    // result is reported in its place.
                    if (future == null) {
                        detailsListener.onSkuDetailsReceived(connectionImpl.currentResult(), null);
                    }
                }
            } else {
                callback.onSkuDetailsResult(setupResult, null);
            }

        }
    };

    // A ready client skips binding and hands CONNECTION_VALID to the setup listener, which queries
    // SKUs only if that outcome's response code is 0.
    if (client.isReady()) {
        BillingLogger.logInfo("BillingClient", "Service connection is valid. No need to re-initialize.");
        stateListener.onSetupFinished(BillingOutcomes.CONNECTION_VALID);
    } else {
        // Connection state: 0 disconnected, 1 connecting, 3 closed.
        int state = client.connectionState;
        // A bind already in progress (state 1) or a closed client (state 3) is reported through
        // the setup listener without starting a new bind.
        if (state == 1) {
            BillingLogger.logWarning("BillingClient", "Client is already in the process of connecting to billing service.");
            stateListener.onSetupFinished(BillingOutcomes.ALREADY_CONNECTING);
        } else if (state == 3) {
            BillingLogger.logWarning("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            stateListener.onSetupFinished(BillingOutcomes.DISCONNECTED);
        } else {
            // Setting the state to connecting before binding sends overlapping calls to the
            // ALREADY_CONNECTING branch. The failure path below sets it back to 0.
            client.connectionState = 1;
            BroadcastManager broadcastManager = client.broadcastManager;
            PurchasesReceiver receiver = broadcastManager.receiver;
            Context context = broadcastManager.context;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The registered flag stops the purchase-updates receiver from being registered twice
            // across connection attempts.
            if (!receiver.registered) {
                context.registerReceiver(receiver.owner.receiver, filter);
                receiver.registered = true;
            }
            BillingLogger.logInfo("BillingClient", "Starting in-app billing setup.");
            // A successful bind returns without calling stateListener here, so its setup result
            // has to come through this service connection.
            client.serviceConnection = client.new BillingServiceConnection(stateListener, null);
            Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Limiting the intent to the Play Store package means only that package's billing
            // service can resolve it.
            bindIntent.setPackage("com.android.vending");
            List services = client.context.getPackageManager().queryIntentServices(bindIntent, 0);
            if (services != null && !services.isEmpty()) {
                // Only the first resolved service is checked. It must belong to the Play Store
                // package and have a class name before it is bound explicitly.
                ServiceInfo serviceInfo = ((ResolveInfo)services.get(0)).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        Intent explicitIntent = new Intent(bindIntent);
                        explicitIntent.setComponent(componentName);
                        explicitIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is
                        // not already running.
                        if (client.context.bindService(explicitIntent, client.serviceConnection, 1)) {
                            BillingLogger.logInfo("BillingClient", "Service was bonded successfully.");
                            return;
                        }

                        BillingLogger.logWarning("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        BillingLogger.logWarning("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }

            // This point is reached when no service resolves, the package does not match, or
            // binding is refused. Resetting to disconnected lets a later call try again.
            client.connectionState = 0;
            BillingLogger.logInfo("BillingClient", "Billing service unavailable on device.");
            stateListener.onSetupFinished(BillingOutcomes.SERVICE_UNAVAILABLE);
        }
    }

    }
}
