package app.core;

import java.util.Objects;

public final class ServiceFactory2 implements Provider<ScheduledService> {
    public final DaggerProvider<ScheduledExecutor> executorProvider;
    public final DaggerProvider<Clock> clockProvider;
    public final DaggerProvider<LocalStore> storeProvider;
    public final DaggerProvider<ScheduledExecutor> backgroundExecutorProvider;

    public ServiceFactory2(DaggerProvider<ScheduledExecutor> executorProvider, DaggerProvider<ScheduledExecutor> backgroundExecutorProvider, DaggerProvider<LocalStore> storeProvider, DaggerProvider<Clock> clockProvider) {
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ScheduledService get() {
        ScheduledExecutor backgroundExecutor = ExecutorsModule.backgroundExecutor;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutor executor = ExecutorsModule.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new ScheduledService(backgroundExecutor, executor, new LocalStore(((StoreProviderFactory) this.storeProvider).contextProvider.get()), LazyProviders.lazy(this.clockProvider));
    }
}
