package app.core;

import java.util.List;

public final class IntSupplierC implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntSupplierC();

    @Override // app.core.ValueSupplier
    public final Object get() {
        // Reading KEYS forces FlagKey's class initialisation before the flag lookup.
        List list = FlagKey.KEYS;
        return ((TertiaryFlagValues) TertiaryFlags.INSTANCE.get()).getValue();
    }
}
