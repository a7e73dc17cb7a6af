// Stand-in for the SDK's log event type.
package app.core;

public class LogEvent {
}
