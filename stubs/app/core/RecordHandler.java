// Stand-in for the measurement SDK's record handler.
package app.core;

public interface RecordHandler {
    void handleRecords(TimedRecord first, TimedRecord second, long timeoutMillis, boolean enabled, Object extra);
}
