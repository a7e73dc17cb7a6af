/*
 * Provider that builds a new AdService on each get call, from the context and config providers and
 * the static ExecutorsModule executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider
{
    public final DaggerProvider<AppContext> contextProvider;
    public final DaggerProvider<AdConfig> configProvider;

    @Override
    public final Object get()
    {
        AppContext context = this.contextProvider.get();
        AdConfig config = this.configProvider.get();
        TaskExecutor executor = ExecutorsModule.executor;
        // Throws NullPointerException with this message if ExecutorsModule.executor is null when
        // get runs.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new AdService(context, config, executor);
    }

    public ServiceFactory(DaggerProvider<AppContext> contextProvider, DaggerProvider<AdConfig> configProvider, DaggerProvider<Executor> executorProvider)
    {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
