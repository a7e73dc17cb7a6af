// Stand-in for the SDK's scheduled executor type.
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ScheduledExecutor extends ScheduledThreadPoolExecutor {
    public ScheduledExecutor(int corePoolSize) {
        super(corePoolSize);
    }
}
