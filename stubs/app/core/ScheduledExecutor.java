// Stand-in for the SDK's scheduled executor type.
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class ScheduledExecutor extends ScheduledThreadPoolExecutor implements TaskExecutor {
    public ScheduledExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    public ScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
