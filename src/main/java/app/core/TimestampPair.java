/*
 * Two mutable timestamps owned by a TimingTracker, both starting at -1.
 */
package app.core;

public final class TimestampPair {
    public final TimingTracker owner;
    public long first;
    public long second;

    public TimestampPair(TimingTracker owner) {
        this.owner = owner;
        this.first = -1L;
        this.second = -1L;
    }
}
