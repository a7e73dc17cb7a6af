// Stand-in for the Play Billing library's entry of one plan id in a details query.
package app.core;

public final class SkuEntry {
    public final String sku;

    public SkuEntry(String sku, Object unused) {
        this.sku = sku;
    }
}
