package app.core;

import java.util.List;

public final class IntCacheSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntCacheSupplier();

    @Override // app.core.ValueSupplier
    public final Object get() {
        // Reading KEYS forces FlagKey's class initialisation before the flag lookup.
        List list = FlagKey.KEYS;
        // The value is cast to int, so callers receive an Integer.
        return (int) ((CacheFlagValues) CacheFlags.INSTANCE.get()).getValue();
    }
}
