// Stand-in for the SDK's task runner: holds its executor, dependency and settings.
package app.core;

import java.util.concurrent.Executor;

public class TaskRunner {
    public final Executor executor;
    public final TaskDependency dependency;
    public final TaskConfig config;

    public TaskRunner(Executor executor, TaskDependency dependency, TaskConfig config) {
        this.executor = executor;
        this.dependency = dependency;
        this.config = config;
    }
}
