// Stand-in for the SDK's log event builder: the fields an event carries.
package app.core;

public class LogEventBuilder {
    public String packageName;
    public long eventTimeMillis;
    public LogSource source;
    public String stackTrace;
    public String exceptionClass;
    public String message;
    public String tag;

    public LogEventBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public LogEventBuilder setEventTimeMillis(long eventTimeMillis) {
        this.eventTimeMillis = eventTimeMillis;
        return this;
    }

    public LogEventBuilder setSource(LogSource source) {
        this.source = source;
        return this;
    }

    public LogEventBuilder setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
        return this;
    }

    public LogEventBuilder setExceptionClass(String exceptionClass) {
        this.exceptionClass = exceptionClass;
        return this;
    }

    public LogEventBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public LogEventBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
