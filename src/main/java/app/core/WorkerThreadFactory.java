/*
 * Thread factory that gives each new thread a fixed name prefix followed by a counter.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {


     /**
      * The counter starts at 1, and getAndIncrement is atomic, so threads created at the same time
      * still get different numbers.
      */
     public final AtomicInteger threadCount = new AtomicInteger(1);

    public WorkerThreadFactory(WorkerScheduler scheduler) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, StringUtils.join(42, "AdWorker(SCION_TASK_EXECUTOR) #", this.threadCount.getAndIncrement()));
    }
}
