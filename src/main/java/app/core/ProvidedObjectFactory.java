/*
 * A Provider that returns the shared scheduled executor from ExecutorsModule, failing fast if it
 * is null.
 */
package app.core;

import java.util.Objects;

public final class ProvidedObjectFactory implements Provider {

  @Override
  public Object get() {
    ScheduledExecutor executor = ExecutorsModule.scheduledExecutor;
    // Throws NullPointerException with this message if the static field has not been set.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
