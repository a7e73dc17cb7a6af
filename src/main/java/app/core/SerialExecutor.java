/*
 * Runs ProcessingTasks one at a time, in submission order, on a single-thread pool. Each task gets
 * this executor as its listener.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {

    public final ArrayDeque<ProcessingTask> tasks = new ArrayDeque<>();
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    public final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 1,
            TimeUnit.SECONDS, workQueue);

    public ProcessingTask active = null;

    public final void execute(final ProcessingTask task) {
        task.listener = SerialExecutor.this;
        tasks.add(task);

        // A task is started here only when none is active; later tasks wait in tasks until
        // scheduleNext runs again.
        if (active == null) {
            scheduleNext();
        }
    }

    public final void scheduleNext() {
        // When the deque is empty, active becomes null, so the next execute call starts its task
        // at once.
        active = tasks.poll();

        if (active != null) {
            active.executeOnExecutor(threadPool);
        }
    }
}
