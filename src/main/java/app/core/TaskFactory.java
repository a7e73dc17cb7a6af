/*
 * Holds an executor, a scheduler and a stream listener that are shared by the builders it creates.
 * It wraps one pending result as a TaskBuilder, or several as a TaskGroupBuilder, each keyed by a
 * request id.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TaskFactory<E> {

  /** An already-completed result holding null. */
  public static final PendingResult<?> EMPTY_CALLABLE = FutureUtils.immediate(null);

  public final ScheduledExecutor executorSpec;
  public final ScheduledExecutorService scheduler;
  public final StreamListener<E> callbackSpec;

  public TaskFactory(
      ScheduledExecutor executorSpec,
      ScheduledExecutorService scheduler,
      StreamListener<E> callbackSpec) {
    this.executorSpec = executorSpec;
    this.scheduler = scheduler;
    this.callbackSpec = callbackSpec;
  }

  public final <I> TaskBuilder<I> createTask(E requestId, PendingResult<I> callable) {
    List list = Collections.singletonList(callable);
    // The single result is passed twice: once directly and once inside a one-element list.
    return new TaskBuilder<I>(this, requestId, callable, list, callable);
  }

  public final TaskGroupBuilder createTaskGroup(E requestId, PendingResult<?>... callables) {
    // Arrays.asList gives a fixed-size view backed by the varargs array.
    List list = Arrays.asList(callables);
    return new TaskGroupBuilder(this, requestId, list);
  }
}
