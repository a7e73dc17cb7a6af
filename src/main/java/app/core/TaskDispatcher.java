/*
 * Wraps each item in a DispatchTask and hands it to the executor, which decides whether the tasks
 * run in order or concurrently.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public final Executor executor;
    public final UrlHandler handler;

    public TaskDispatcher(Executor executor, UrlHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    /**
     * Items are submitted in list order, and an empty list submits nothing.
     */
    public final void executeAll(List<String> items) {
        for (String item : items) {
            execute(item);
        }
    }

    public final void execute(String item) {
        executor.execute(new DispatchTask(this, item));
    }
}
