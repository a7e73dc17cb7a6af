/*
 * Supplies a Set from ServiceModule.provideSet on each get, using the provider's current deps and
 * the static ExecutorModule executor. A null executor or a null Set raises a NullPointerException
 * with the standard provides message.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory implements ValueFactory {
  public final DaggerProvider<ServiceDeps> provider;

  public SetFactory(ServiceModule module, DaggerProvider<ServiceDeps> provider,
      DaggerProvider<Executor> executorProvider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ServiceDeps deps = provider.get();
    TaskExecutor executor = ExecutorModule.executor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Set set = ServiceModule.provideSet(deps, executor);
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
