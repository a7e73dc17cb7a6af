// Stand-in for the Play services continuation host: the continuation and the task that takes its result.
package app.core;

import com.google.android.gms.tasks.Continuation;

public class TaskHost {
    public final Continuation continuation;
    public final TaskResultHolder resultTask = new TaskResultHolder();

    public TaskHost(Continuation continuation) {
        this.continuation = continuation;
    }
}
