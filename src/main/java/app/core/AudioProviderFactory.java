package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioProviderFactory implements Factory {
  public final DaggerProvider<Dispatcher> dispatcherProvider;

  // The executor argument is not stored; the shared executor is used instead.
  public AudioProviderFactory(DaggerProvider<Executor> executorProvider,
      DaggerProvider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    ScheduledExecutor executor = SharedExecutors.EXECUTOR;
    // Checked before dispatcherProvider is asked, so a null shared executor fails without fetching a
    // dispatcher.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Dispatcher dispatcher = dispatcherProvider.get();
    // Each get call builds a new TaskDispatcher.
    return new TaskDispatcher(executor, dispatcher);
  }
}
