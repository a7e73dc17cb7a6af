// Stand-in for the SDK's task manager: takes delivered results.
package app.core;

public interface TaskManager {
    void deliverResult(TaskResult result);

    class Handle {
        public TaskManager manager;
    }
}
