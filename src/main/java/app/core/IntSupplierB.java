package app.core;

import java.util.List;

public final class IntSupplierB implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntSupplierB();

    @Override // app.core.ValueSupplier
    public final Object get() {
        List list = FlagKey.KEYS;
        // Reading KEYS forces FlagKey's class initialisation before the flag lookup.
        return ((SecondaryFlagValues) SecondaryFlags.INSTANCE.get()).getValue();
    }
}
