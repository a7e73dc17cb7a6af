// Stand-in for the SDK's task scheduler type.
package app.core;

public class TaskScheduler {
}
