/*
 * Builds a CallbackProvider from the service supplied by provider and the process-wide
 * SharedExecutors.EXECUTOR, so the executorProvider given to the constructor plays no part in the
 * result.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CallbackProviderFactory implements Factory {
  public final DaggerProvider<DefaultDependencies> provider;

  // The executor argument is not stored; the shared executor is used instead.
  public CallbackProviderFactory(
      DaggerProvider<DefaultDependencies> provider,
      DaggerProvider<Executor> executorProvider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The service is fetched before the executor null check, so provider.get() still runs even
    // when the shared executor is null.
    DefaultDependencies service = provider.get();
    ScheduledExecutor executor = SharedExecutors.EXECUTOR;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new CallbackProvider<>(service, executor);
  }
}
