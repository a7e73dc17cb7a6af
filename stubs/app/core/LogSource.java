// Stand-in for the SDK's log source enum: where the logged events come from.
package app.core;

public enum LogSource {
    UNKNOWN
}
