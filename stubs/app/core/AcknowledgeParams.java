// Stand-in for the Play Billing library's parameters of a purchase acknowledgement.
package app.core;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(Object unused) {
    }
}
