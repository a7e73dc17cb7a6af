package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioProviderFactory implements Factory {
  public final DaggerProvider<Dispatcher> provider2;

  // The executor argument is not stored; the shared executor is used instead.
  public AudioProviderFactory(DaggerProvider<Executor> provider,
      DaggerProvider<Dispatcher> provider2) {
    this.provider2 = provider2;
  }

  @Override
  public final Object get() {
    ScheduledExecutor executor = SharedExecutors.EXECUTOR;
    // Checked before provider2 is asked, so a null shared executor fails without fetching a
    // dispatcher.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Dispatcher dispatcher = provider2.get();
    // Each get call builds a new TaskDispatcher.
    return new TaskDispatcher(executor, dispatcher);
  }
}
