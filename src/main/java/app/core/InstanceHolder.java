/*
 * Exposes one shared BundleSupplier, created when this class is first initialized.
 */
package app.core;

public final class InstanceHolder {
    public static final BundleSupplier INSTANCE = new BundleSupplier();
}
