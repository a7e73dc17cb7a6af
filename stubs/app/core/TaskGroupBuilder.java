// Stand-in for the SDK's task group builder: the request and the results it waits on.
package app.core;

import java.util.List;

public class TaskGroupBuilder {
    public final TaskFactory factory;
    public final Object requestId;
    public final List inputs;

    public TaskGroupBuilder(TaskFactory factory, Object requestId, List inputs) {
        this.factory = factory;
        this.requestId = requestId;
        this.inputs = inputs;
    }
}
