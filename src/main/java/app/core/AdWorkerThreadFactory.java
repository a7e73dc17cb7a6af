/*
 * Builds threads whose names carry a fixed prefix and a per-factory count, so one pool's threads
 * read "AdWorker(prefix) #1", "#2" and so on.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadNumber;

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives each thread a distinct number even under concurrent calls,
        // starting from 1.
        return new Thread(runnable, "AdWorker(" + this.prefix + ") #" + this.threadNumber.getAndIncrement());
    }

    public AdWorkerThreadFactory(String prefix) {
        this.prefix = prefix;
        this.threadNumber = new AtomicInteger(1);
    }
}
