/*
 * Holds two records, a timeout and a flag, so that handleRecords runs later on whichever thread
 * executes this Runnable, with null as the last argument.
 */
package app.core;

public final class DeferredCallTask implements Runnable {


     public final RecordHandler owner;
     public final TimedRecord first;
     public final TimedRecord second;

     public final long timeoutMillis;

     public final boolean enabled;

    public DeferredCallTask(RecordHandler owner, TimedRecord first, TimedRecord second, long timeoutMillis, boolean enabled) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
    }


    @Override
    public final void run() {
        owner.handleRecords(first, second, timeoutMillis, enabled, null);
    }
}
