// Stand-in for the SDK's log event type and its builder.
package app.core;

public class LogEvent {
    public static LogEventBuilder newBuilder() {
        return new LogEventBuilder();
    }
}
