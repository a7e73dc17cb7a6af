// Stand-in for the SDK's stats update: the key and the parts that change (null: no change).
package app.core;

public class StatsUpdate {
    public int key;
    public Boolean enabled;
    public Boolean disabled;
    public Long lastTimestamp;
    public Long timestamp;
    public boolean clear;
    public boolean clearOnDedupe;

    public int getKey() {
        return key;
    }

    public boolean shouldClear() {
        return clear;
    }

    public boolean shouldClearOnDedupe() {
        return clearOnDedupe;
    }
}
