// Stand-in for the SDK's fetched data that its repository's tasks yield.
package app.core;

public class TaskData {
}
