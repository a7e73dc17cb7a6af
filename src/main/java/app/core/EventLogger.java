/*
 * Builds log events for the app's package and hands each to a continuation chained on one shared
 * background task. create starts a LoggingCallable on the given executor once. Every log call
 * builds its event at once, but the continuation runs on the same executor only after that task
 * finishes, whether it succeeded or failed.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLogger {

  /**
   * Static and volatile, so a change reaches every instance and is read when each event is built,
   * not when it is delivered.
   */
  public static volatile LogSource logSource = LogSource.UNKNOWN;

  public final Context context;
  public final Executor executor;
  public final Task<LogResponse> loggingTask;

  public static EventLogger create(Context context, Executor executor) {
    Task<LogResponse> loggingTask =
        Tasks.call(executor, new LoggingCallable(context));
    return new EventLogger(context, executor, loggingTask);
  }

  public EventLogger(Context context, Executor executor, Task<LogResponse> loggingTask) {
    this.context = context;
    this.executor = executor;
    this.loggingTask = loggingTask;
  }

  /** Logs a given event with a message. */
  public final Task<Boolean> logMessage(int eventCode, String message) {
    // Messages carry an event time of 0.
    return logInternal(eventCode, 0, null, null, null, message);
  }

  /** Logs a given event and exception. */
  public final Task<Boolean> logException(int eventCode, long timePassedMillis, Exception ex) {
    return logInternal(eventCode, timePassedMillis, ex, null, null, null);
  }

  /** Logs a given event. */
  public final Task<Boolean> logDuration(int eventCode, long timePassedMillis) {
    return logInternal(eventCode, timePassedMillis, null, null, null, null);
  }
  /** Logs a given event with extra fields. */
  public final Task logWithExtras(int eventCode, long timePassedMillis, String extrasAsJson) {
    return logInternal(eventCode, timePassedMillis, null, extrasAsJson, null, null);
  }


  public final Task<Boolean> logInternal(
      int eventCode,
      long timePassedMillis,
      Exception ex,
      String extrasAsJson,
      Map<String, String> counters,
      String logMessage) {

    // timePassedMillis becomes the event time exactly as given, with no clock reading added.
    LogEventBuilder event = LogEvent.newBuilder()
        .setPackageName(context.getPackageName())
        .setEventTimeMillis(timePassedMillis);
    event.setSource(logSource);
    if (ex != null) {
      // The full stack trace, causes included, is printed into a string and stored with the
      // exception's class name.
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter =
          new PrintWriter(
              stringWriter);
      ex.printStackTrace(printWriter);
      event.setStackTrace(stringWriter.toString());
      event.setExceptionClass(ex.getClass().getName());
    }
    if (logMessage != null) {
      event.setMessage(logMessage);
    }
    if (extrasAsJson != null) {
      event.setTag(extrasAsJson);
    }

    // Each call chains its own continuation to the shared task, and the returned Task completes
    // with that continuation's result.
    return loggingTask.continueWith(executor, new LogContinuation(event, eventCode));
  }
}
