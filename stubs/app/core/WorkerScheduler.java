// Stand-in for the measurement SDK's worker scheduler that owns the worker threads.
package app.core;

public class WorkerScheduler {
}
