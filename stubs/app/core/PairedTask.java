// Stand-in for the ads SDK's pair of a task and the partner task it is timed against.
package app.core;

public class PairedTask {
    public final TaskKey task;
    public final TaskKey partner;

    public PairedTask(TaskKey task, TaskKey partner) {
        this.task = task;
        this.partner = partner;
    }
}
