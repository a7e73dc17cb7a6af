package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProvidedHandlerFactory implements ProvisionFactory {
    public final DaggerProvider<EventChain> source_Provider;

    public ProvidedHandlerFactory(DaggerProvider<EventChain> right, DaggerProvider<Executor> left) {
        this.source_Provider = right;
    }

    @Override // app.core.ProvisionFactory
    public final Object get() {
        EventChain chain = this.source_Provider.get();
        TaskExecutor executor = ExecutorsModule.EXECUTOR;
        // Throws NullPointerException with this message if the shared executor is null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new BoundHandler<>(chain, executor);
    }
}
