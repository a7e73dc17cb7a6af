// Stand-in for the SDK's wrapper of a scheduled executor service: runs tasks on it.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledExecutorWrapper extends ExecutorWrapper {
    public ScheduledExecutorWrapper(ScheduledExecutorService delegate) {
        super(delegate);
    }
}
