package app.core;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Shifts media timestamps so that the first sample maps to a chosen start time. It can also unwrap
 * 33-bit timestamps on a 90 kHz clock into microseconds. The offset is fixed by the first adjusted
 * timestamp. After that, lastTimestamp tracks the most recent input.
 */
public final class TimestampAdjuster {

    /**
     * One above Long.MIN_VALUE, used as the "unset" marker for every timestamp here.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public long firstSampleUs;
    public long timeOffsetUs;

    /**
     * Volatile so the unlocked checks see a write made under the lock. The first write also calls
     * notifyAll for any thread waiting on this object.
     */
    public volatile long lastTimestamp;


    public TimestampAdjuster(long sampleTimestampUs) {
        lastTimestamp = TIME_UNSET;
        setFirstTimestamp(sampleTimestampUs);
    }

    public long getTimeUs() {
        // MAX_VALUE as the first sample means no shifting is applied, so the offset reads as 0.
        return firstSampleUs == Long.MAX_VALUE ? 0
                : (lastTimestamp == TIME_UNSET ? TIME_UNSET : timeOffsetUs);
    }

    public long adjustTimestamp(long presentationTimeUs) {
        if (presentationTimeUs == TIME_UNSET) {
            return TIME_UNSET;
        }


        if (lastTimestamp != TIME_UNSET) {
            lastTimestamp = presentationTimeUs;

        } else {

            // With firstSampleUs 0 and a first input of 5,000,000, the offset becomes -5,000,000.
            // That input then maps to 0, and a later 5,040,000 maps to 40,000.
            if (firstSampleUs != Long.MAX_VALUE) {
                timeOffsetUs = firstSampleUs - presentationTimeUs;
            }

            synchronized (this) {

                lastTimestamp = presentationTimeUs;
                notifyAll();
            }
        }


        return presentationTimeUs + timeOffsetUs;
    }


    public long unwrapTimestamp(long timestamp) {
        if (timestamp == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastTimestamp != TIME_UNSET) {
            // Converts the last microsecond value to 90 kHz ticks, so 1,000,000 becomes 90,000.
            long lastSample = (lastTimestamp * 90000L / 1000000L);

            // Picks whichever 33-bit wrap of the timestamp lies closest to the last sample.
            long closestWrap = (lastSample + 4294967296L) / 8589934592L;
            long prevWrapCount =closestWrap - 1L;
            long prevSample= timestamp + (prevWrapCount * 8589934592L);
            long nextSample=timestamp + (closestWrap * 8589934592L);


            // For example, with lastSample 90,000 the closest wrap is 0, so prev = 90,100 - 2^33
            // and next = 90,100. The next value is nearer, and 90,100 ticks become 1,001,111
            // microseconds.
            if (Math.abs(prevSample - lastSample)
                    < Math.abs(nextSample - lastSample)) {
                timestamp = prevSample;
            } else {
                timestamp = nextSample;
            }
        }

            long list = timestamp * 1000000L / 90000L;


        return adjustTimestamp(list);
    }

    /**
     * Only valid before the first timestamp has been adjusted. After that, checkState throws.
     */
    public synchronized void setFirstTimestamp(long firstSampleTimestampUs) {
        Assertions.checkState(lastTimestamp == TIME_UNSET);

        this.firstSampleUs = firstSampleTimestampUs;
    }

}
