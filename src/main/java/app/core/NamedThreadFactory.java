/*
 * Makes threads that all take the configured prefix as their whole name, with no counter added, so
 * every thread from one factory has the same name.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadNamePrefix;

    public NamedThreadFactory(String threadNamePrefix) {
        this.threadNamePrefix = threadNamePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadNamePrefix = this.threadNamePrefix;
        Thread thread = new Thread(runnable, threadNamePrefix);
        return thread;
    }
}
