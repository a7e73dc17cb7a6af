// Stand-in for the Play Billing library's result of a service call (response code and message).
package app.core;

import core.BillingResponse;

public class BillingOutcome extends BillingResponse {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
