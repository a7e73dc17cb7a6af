// Stand-in for the SDK's task-runner settings.
package app.core;

public class TaskConfig {
}
