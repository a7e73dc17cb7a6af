// Stand-in for the Play Billing library's listener of the end of billing setup.
package app.core;

public interface BillingStateListener {
    void onSetupFinished(BillingOutcome setupResult);
}
