/*
 * Supplies a ScheduledExecutor for injection by asking the shared executor factory for a service
 * and adapting whatever comes back to that type.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceProvider implements Provider {
    public ExecutorServiceProvider() {
    }

    @Override
    public final Object provide() {
        ScheduledExecutor scheduledExecutor;

        ExecutorService service = ExecutorFactories.instance.create(1, Executors.defaultThreadFactory(), 2);
        // An existing ScheduledExecutor is returned as is, a plain ScheduledExecutorService is
        // wrapped so its scheduling is kept, and any other service goes into ExecutorWrapper.
        if (service instanceof ScheduledExecutor) {
            scheduledExecutor = (ScheduledExecutor) service;
        } else if (service instanceof ScheduledExecutorService) {
            scheduledExecutor = new ScheduledExecutorWrapper((ScheduledExecutorService) service);
        } else {
            scheduledExecutor = new ExecutorWrapper(service);
        }
        Objects.requireNonNull(scheduledExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return scheduledExecutor;
    }
}
