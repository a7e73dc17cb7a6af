/*
 * Immutable pair of an Executor and a Handler2, fixed at construction.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
  public final Executor executor;
  public final Handler2 handler;

  public ExecutorConfig(Executor executor, Handler2 handler) {
    this.executor = executor;
    this.handler = handler;
  }
}
