/*
 * Logging contract: leveled messages tied to a LogEvent, plus hooks reporting a task's start,
 * success, failure or cancellation by TaskKey and method name.
 */
package app.core;

public interface LogSink {
    void debug(LogEvent logEvent, String message);

    void error(LogEvent logEvent, String message, Throwable throwable);

    void info(LogEvent logEvent, String message);

    void warn(LogEvent logEvent, String message);

    void onStart(TaskKey taskKey, String methodName);

    void onSuccess(TaskKey taskKey, String methodName);

    void onFailure(TaskKey taskKey, String methodName, Throwable error);

    void onCancel(TaskKey taskKey, String methodName);
}
