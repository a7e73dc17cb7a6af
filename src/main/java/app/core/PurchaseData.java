package app.core;

/** The stored purchase state and when it was last checked (dd/MM/yyyy HH:mm:ss). */
public final class PurchaseData {
    public String lastCheckedDate;
    public boolean purchaseStatus;
}
