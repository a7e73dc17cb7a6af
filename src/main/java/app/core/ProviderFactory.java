package app.core;

public final class ProviderFactory implements Provider {
    public final DaggerProvider<TaskConfig> primaryProvider;
    public final DaggerProvider<TaskListener> secondaryProvider;

    public ProviderFactory(DaggerProvider<TaskConfig> configProvider, DaggerProvider<TaskHelper> helperProvider, DaggerProvider<TaskListener> listenerProvider) {
        primaryProvider = configProvider;
        secondaryProvider = listenerProvider;
    }

    /**
     * Each call builds a new TaskRunner with a fresh TaskHelper. The cast throws unless
     * secondaryProvider is a TaskListenerFactory.
     */
    @Override
    public final Object get() {
        TaskConfig config = primaryProvider.get();
        TaskHelper helper = new TaskHelper();
        TaskListener interceptorsProvider = ((TaskListenerFactory) secondaryProvider).get();
        return new TaskRunner(config, helper, interceptorsProvider);
    }
}
