// Stand-in for the SDK's task result type.
package app.core;

public class TaskResult {
}
