/*
 * Immutable holder that groups an executor, a task scheduler and an executor config passed in
 * together; it does no work of its own.
 */
package app.core;

public final class ServiceBundle {
    public final ScheduledExecutor repository;
    public final TaskScheduler scheduler;
    public final ExecutorConfig mapper;

    public ServiceBundle(ScheduledExecutor repository, TaskScheduler scheduler, ExecutorConfig mapper) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.mapper = mapper;
    }
}
