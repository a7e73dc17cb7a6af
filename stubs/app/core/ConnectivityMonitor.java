// Stand-in for Glide's connectivity monitor: it takes the state a broadcast reports.
package app.core;

public interface ConnectivityMonitor {
    void updateState(int state);
}
