/*
 * Provider that returns the shared scheduled executor from ExecutorsModule, and throws
 * NullPointerException if that static field is still null.
 */
package app.core;

import java.util.Objects;

public final class NullableProviderFactory implements Provider {

  @Override
  public final Object get() {
    ScheduledExecutor value = ExecutorsModule.scheduledExecutor;
    Objects.requireNonNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
