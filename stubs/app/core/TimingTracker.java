// Stand-in for the SDK's timing tracker.
package app.core;

public class TimingTracker {
}
