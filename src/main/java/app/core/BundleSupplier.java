/*
 * Provider that returns a new ValueBundle from each create call.
 */
package app.core;

public final class BundleSupplier implements Provider {

    @Override
    public final Object create() {
        return new ValueBundle();
    }
}
