// Stand-in for the SDK's executor module: a task executor that runs each task on a new thread.
package app.core;

public final class ExecutorModule {
    public static final TaskExecutor executor = command -> new Thread(command).start();
}
