// Stand-in for the SDK's executor factories: a scheduled pool with the given thread factory.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactories {
    public static final ExecutorFactories instance = new ExecutorFactories();

    public ExecutorService create(int threads, ThreadFactory threadFactory, int priority) {
        return new ScheduledExecutor(threads, threadFactory);
    }
}
