// Stand-in for the Play Billing library's report of a plan query that timed out.
package app.core;

public final class SkuDetailsTimeout implements Runnable {
    public final SkuDetailsListener listener;

    public SkuDetailsTimeout(SkuDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsReceived(BillingOutcomes.SERVICE_TIMEOUT, null);
    }
}
