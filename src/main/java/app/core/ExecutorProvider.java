package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider {
    @Override
    public final Object get() {
        ScheduledExecutor scheduledExecutor = ExecutorsModule.scheduledExecutor;
        // Reads the static ExecutorsModule field. A null there throws a NullPointerException with
        // this message.
        Objects.requireNonNull(scheduledExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorImpl(scheduledExecutor);
    }

    public ExecutorProvider(ValueProvider<Executor> valueProvider) {}
}
