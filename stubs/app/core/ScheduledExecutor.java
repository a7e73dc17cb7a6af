// Stand-in for the SDK's scheduled executor type.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutor extends ScheduledExecutorService {
}
