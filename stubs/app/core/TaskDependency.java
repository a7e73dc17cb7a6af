// Stand-in for the SDK's task-runner dependency.
package app.core;

public class TaskDependency {
}
