package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider3 implements Factory {
  public final DaggerProvider<ServiceDeps> deps;

  public SetProvider3(ServiceModule module, DaggerProvider<ServiceDeps> deps,
      DaggerProvider<Executor> executorProvider) {
    this.deps = deps;
  }

  /**
   * Each call builds a new set from the current deps and the DEFAULT source. A null source or set
   * throws NullPointerException.
   */
  @Override
  public final Object get() {
    ServiceDeps serviceDeps = deps.get();
    ServiceSource source = ServiceSources.DEFAULT;
    Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
    Set set = ServiceModule.services(serviceDeps, source);
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
