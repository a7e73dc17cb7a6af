package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CompositeServiceFactory implements ValueFactory {
    public final DaggerProvider<ClockSource> clockProvider;
    public final DaggerProvider<NetworkService> networkProvider;

    public CompositeServiceFactory(DaggerProvider<Executor> executorProvider, DaggerProvider<NetworkService> networkProvider, DaggerProvider<ClockSource> clockProvider, DaggerProvider<ServiceOptions> optionsProvider) {
        this.networkProvider = networkProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new service on the shared background executor with fresh default
        // options; a null executor throws here.
        BackgroundExecutor executor = ExecutorsModule.backgroundExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // clockProvider must be a ClockSourceProvider, or the cast throws ClassCastException.
        return new CompositeService(executor, this.networkProvider.get(), ((ClockSourceProvider) this.clockProvider).get(), new ServiceOptions());
    }
}
