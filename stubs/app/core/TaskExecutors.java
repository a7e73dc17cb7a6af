// Stand-in for the Play services direct task executor: runs each task on the calling thread.
package app.core;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor direct = Runnable::run;
}
