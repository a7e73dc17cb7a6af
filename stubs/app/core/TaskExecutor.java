// Stand-in for the SDK's task executor type.
package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
