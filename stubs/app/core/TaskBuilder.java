// Stand-in for the SDK's task builder: the request, its input and the results it waits on.
package app.core;

import java.util.List;

public class TaskBuilder<I> {
    public final TaskFactory factory;
    public final Object requestId;
    public final PendingResult<I> input;
    public final List inputs;
    public final PendingResult<I> output;

    public TaskBuilder(TaskFactory factory, Object requestId, PendingResult<I> input, List inputs, PendingResult<I> output) {
        this.factory = factory;
        this.requestId = requestId;
        this.input = input;
        this.inputs = inputs;
        this.output = output;
    }
}
