// Stand-in for the SDK's scheduled-executor view of a plain executor service: runs tasks on it.
package app.core;

import java.util.concurrent.ExecutorService;

public class ExecutorWrapper extends ScheduledExecutor {
    public final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
