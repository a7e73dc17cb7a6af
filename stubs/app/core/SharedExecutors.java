// Stand-in for the SDK's shared executors: one scheduled executor.
package app.core;

public final class SharedExecutors {
    public static final ScheduledExecutor EXECUTOR = new ScheduledExecutor(1);
}
