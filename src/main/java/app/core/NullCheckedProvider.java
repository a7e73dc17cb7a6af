/*
 * Supplies the shared executor from ExecutorsModule and throws a NullPointerException with the
 * given message if that static field is still null.
 */
package app.core;

import java.util.Objects;

public final class NullCheckedProvider implements Provider {
    @Override
    public final Object get() {
        ScheduledExecutor executor = ExecutorsModule.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
