// Stand-in for the Play Billing library's fixed results of its connection steps.
package app.core;

public final class BillingOutcomes {
    public static final BillingOutcome CONNECTION_VALID = new BillingOutcome(0, "");
    public static final BillingOutcome DISCONNECTED = new BillingOutcome(-1, "Service disconnected.");
    public static final BillingOutcome SERVICE_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
    public static final BillingOutcome SERVICE_UNAVAILABLE = new BillingOutcome(3, "Billing service unavailable on device.");
    public static final BillingOutcome ALREADY_CONNECTING = new BillingOutcome(5, "Client is already in the process of connecting to billing service.");
    public static final BillingOutcome EMPTY_SKU_TYPE = new BillingOutcome(5, "SKU type can't be empty.");

    private BillingOutcomes() {
    }
}
