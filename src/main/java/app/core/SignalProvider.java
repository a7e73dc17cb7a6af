package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalProvider implements ValueFactory {
    public final DaggerProvider<DefaultDependencies> dvProvider;

    @Override
    public final Object get() {
        // Each call builds a new value bound to the shared background executor; a null executor
        // throws NullPointerException here.
        DefaultDependencies dependencies = this.dvProvider.get();
        BackgroundExecutor executor = ExecutorsModule.backgroundExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorBoundValue<>(dependencies, executor);
    }

    public SignalProvider(DaggerProvider<DefaultDependencies> dvProvider,
                          DaggerProvider<Executor> executorProvider) {
        this.dvProvider = dvProvider;
    }
}
