// Stand-in for the SDK's executors module: the shared scheduled executor.
package app.core;

public final class ExecutorsModule {
    public static ScheduledExecutor executor = SharedExecutors.EXECUTOR;
    public static ScheduledExecutor scheduledExecutor = SharedExecutors.EXECUTOR;
}
