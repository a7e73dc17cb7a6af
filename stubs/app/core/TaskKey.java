// Stand-in for the ads SDK's key of a timed task.
package app.core;

public class TaskKey {
}
