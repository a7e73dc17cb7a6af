/*
 * Dagger-style provider that builds a new TaskRunner on each get call. It fetches the executor,
 * task dependency and config fresh from their own providers at that moment. Nothing is cached
 * here, so whether these parts are shared between runners depends on the providers passed in.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Provider {

  public final DaggerProvider<Executor> executorProvider;
  public final DaggerProvider<TaskDependency> dependencyProvider;
  public final DaggerProvider<TaskConfig> configProvider;

  public TaskRunnerFactory(
      DaggerProvider<Executor> executorProvider,
      DaggerProvider<TaskDependency> dependencyProvider,
      DaggerProvider<TaskConfig> configProvider) {
    this.executorProvider = executorProvider;
    this.dependencyProvider = dependencyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Executor executorService = executorProvider.get();
    TaskDependency dependency = dependencyProvider.get();
    TaskConfig config = configProvider.get();

    return new TaskRunner(executorService, dependency, config);
  }
}
