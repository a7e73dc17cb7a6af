package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Provider {

    public final DaggerProvider<ScheduledExecutorService> executorProvider;

    public final DaggerProvider<ListenerSet> listenersProvider;

    // The first provider is not used: the scheduled executor is taken from ExecutorsModule.
    public SchedulerFactory(
            DaggerProvider<ScheduledExecutor> scheduledExecutorProvider,
            DaggerProvider<ScheduledExecutorService> executorProvider,
            DaggerProvider<ListenerSet> listenersProvider) {
        this.executorProvider = executorProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        // The executor is read from the static field, and requireNonNull throws with this message
        // if it is still null. listenersProvider must be a ListenerSetFactory whose setProvider is
        // a SetProvider, or the casts throw. Each call returns a new Scheduler with a new
        // ListenerSet.
        return new Scheduler(
                Objects.requireNonNull(
                        ExecutorsModule.scheduledExecutor,
                        "Cannot return null from a non-@Nullable @Provides method"),
                executorProvider.get(),
                new ListenerSet(
                        (Set) ((SetProvider) ((ListenerSetFactory) listenersProvider).setProvider).get()));
    }

}
