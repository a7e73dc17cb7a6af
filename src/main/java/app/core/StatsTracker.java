/*
 * Keeps per-key tracking state for one path: two BitSets of enabled and disabled keys, the latest
 * timestamp for each key and a history of timestamps for each key, all in seconds. merge applies
 * one StatsUpdate at a time. toProto turns the current state into a StatsMessage whose current
 * TrackMessage holds the bitsets as long lists, the latest timestamps and each history sorted. The
 * first constructor starts empty and marks the tracker fresh; the second rebuilds saved state and
 * clears fresh.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StatsTracker {
    public final ViewOwner owner;
    public String path;
    public TrackMessage meta;
    public BitSet enabledKeys;
    public BitSet disabledKeys;
    public Map<Integer, Long> lastTimestamps; // the last timestamp (in seconds).
    public Map<Integer, List<Long>> timestampLists;  // the history of the timestamps.
    public boolean fresh;

    /**
     * Starts with empty bitsets and maps and no meta, so toProto leaves meta out until one is set.
     */
    public StatsTracker(ViewOwner owner, String path, TrackBuilder builder) {
        this.owner = owner;
        this.path = path;
        fresh = true;
        enabledKeys = new BitSet();
        disabledKeys = new BitSet();
        lastTimestamps = new CompactMap<>();
        timestampLists = new CompactMap<>();
    }

    /**
     * Restores saved state. The saved timestampLists map holds one value per key, and each value
     * becomes a one-element history list, so {3: 1700} becomes {3: [1700]}.
     */
    public StatsTracker(ViewOwner owner, String path, TrackMessage meta, BitSet enabledKeys, BitSet disabledKeys,
                        Map<Integer, Long> lastTimestamps, Map<Integer, Long> timestampLists, TrackBuilder builder) {
        this.owner = owner;
        this.path = path;
        this.enabledKeys = enabledKeys;
        this.disabledKeys = disabledKeys;
        this.lastTimestamps = lastTimestamps;
        this.timestampLists = new CompactMap<>();
        // The saved map must be a CompactMap, because it is cast for iteration.
        for (Integer key : ((CompactMap<Integer, Long>) timestampLists).keySet()) {
            final List<Long> list = new ArrayList<>();
            list.add(((CompactMapBase<Integer, Long>) timestampLists).get(key));
            this.timestampLists.put(key, list);
        }
        this.fresh = false;
        this.meta = meta;
    }

    public final StatsMessage toProto(int index) {
        ProtoMessage.Builder builder = StatsMessage.newBuilder();
        // Every setter is preceded by this check. Once a builder has been built, copyOnWrite gives
        // it a new instance, so later setters do not change the message already built.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        StatsMessage.setIndex((StatsMessage) builder.instance, index);
        boolean fresh = this.fresh;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        StatsMessage.setFresh((StatsMessage) builder.instance, fresh);
        TrackMessage meta = this.meta;
        if (meta != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsMessage.setMeta((StatsMessage) builder.instance, meta);
        }

        ProtoMessage.Builder trackBuilder = TrackMessage.newBuilder();
        List<Long> enabledList = BitSetUtil.toLongList(enabledKeys);
        if (trackBuilder.isBuilt) {
            trackBuilder.copyOnWrite();
            trackBuilder.isBuilt = false;
        }
        TrackMessage.setEnabledKeys((TrackMessage) trackBuilder.instance, enabledList);
        List<Long> disabledList = BitSetUtil.toLongList(disabledKeys);
        if (trackBuilder.isBuilt) {
            trackBuilder.copyOnWrite();
            trackBuilder.isBuilt = false;
        }
        TrackMessage.setDisabledKeys((TrackMessage) trackBuilder.instance, disabledList);
        {
            // A null lastTimestamps map passes null to setLastTimestamps, while a null
            // timestampLists map below passes an empty list.
            List<KeyedValue> list = lastTimestamps == null ? null : new ArrayList<>(lastTimestamps.size());
            if (list != null) {
                for (int key : lastTimestamps.keySet()) {
                    ProtoMessage.Builder keyedValueBuilder = KeyedValue.newBuilder();
                    if (keyedValueBuilder.isBuilt) {
                        keyedValueBuilder.copyOnWrite();
                        keyedValueBuilder.isBuilt = false;
                    }
                    KeyedValue.setKey((KeyedValue) keyedValueBuilder.instance, key);
                    long value = lastTimestamps.get(key);
                    if (keyedValueBuilder.isBuilt) {
                        keyedValueBuilder.copyOnWrite();
                        keyedValueBuilder.isBuilt = false;
                    }
                    KeyedValue.setValue((KeyedValue) keyedValueBuilder.instance, value);
                    list.add((KeyedValue) keyedValueBuilder.build());
                }
            }
            if (trackBuilder.isBuilt) {
                trackBuilder.copyOnWrite();
                trackBuilder.isBuilt = false;
            }
            TrackMessage.setLastTimestamps((TrackMessage) trackBuilder.instance, list);
        }
        {
            List<KeyedList> keyedLists;
            if (timestampLists == null) {
                keyedLists = Collections.emptyList();
            } else {
                keyedLists = new ArrayList<>(timestampLists.size());
                for (int key : timestampLists.keySet()) {
                    ProtoMessage.Builder keyedListBuilder = KeyedList.newBuilder();
                    if (keyedListBuilder.isBuilt) {
                        keyedListBuilder.copyOnWrite();
                        keyedListBuilder.isBuilt = false;
                    }
                    KeyedList.setKey((KeyedList) keyedListBuilder.instance, key);
                    List<Long> timestampList = timestampLists.get(key);
                    if (timestampList != null) {
                        // Sorts the stored history in place, so the tracker's own list stays
                        // sorted after toProto.
                        Collections.sort(timestampList);
                        if (keyedListBuilder.isBuilt) {
                            keyedListBuilder.copyOnWrite();
                            keyedListBuilder.isBuilt = false;
                        }
                        KeyedList.setValues((KeyedList) keyedListBuilder.instance, timestampList); }
                    // A key whose history is null still gets a KeyedList, with the key but no
                    // values.
                    keyedLists.add((KeyedList) keyedListBuilder.build()); }
            }
            if (trackBuilder.isBuilt) {
                trackBuilder.copyOnWrite();
                trackBuilder.isBuilt = false;
            }
            TrackMessage.setTimestampLists((TrackMessage) trackBuilder.instance, keyedLists);
        }
        // add to main builder
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // trackBuilder is built only here, after all its fields are set.
        StatsMessage.setCurrent((StatsMessage) builder.instance, (TrackMessage) trackBuilder.build());
        return (StatsMessage) builder.build();
    }

    /**
     * An operation to apply a change to the stats tracker.
     * @param update The update
     */
    public final void merge(StatsUpdate update) {
        int key = update.getKey();
        // Set disabled keys
        if (update.disabled != null) {
            // Only the fields the update carries are applied; a null Boolean leaves that key's bit
            // as it was.
            disabledKeys.set(key, update.disabled); }
        // Set enabled keys
        if (update.enabled != null) {
            enabledKeys.set(key, update.enabled); }
        // Set last timestamp
        if (update.lastTimestamp != null) {
            final Long last = lastTimestamps.get(key);
            // Milliseconds are rounded down to seconds, and only a later second replaces the
            // stored one. With 1700 stored, an update of 1700999 ms gives 1700 and changes
            // nothing, while 1701000 ms stores 1701.
            final long seconds = update.lastTimestamp / 1000L;
            if (last == null || seconds > last) {
                lastTimestamps.put(key, seconds);
            }
        }
        // Add timestamp
        if (update.timestamp != null) {
            List<Long> list = timestampLists.get(key);
            // The first timestamp for a key creates its history list.
            if (list == null) {
                list = new ArrayList<>();
                timestampLists.put(key, list);
            }
            // Clearing happens before the add, so a clearing update leaves only its own timestamp.
            if(update.shouldClear()) {
                list.clear();
            }
            // Deduplicate timestamps when the flag is on
            if(FeatureFlags.isSupported() && owner.service.settings.isEnabled(  path, FlagKey.DEDUPE_TIMESTAMPS) && update.shouldClearOnDedupe()) {
                list.clear();
            }
            // With the dedupe flag on, a second already in the history is skipped: 5000 ms and
            // 5999 ms both give 5, and only one 5 is kept. With the flag off, every timestamp is
            // appended.
            if(FeatureFlags.isSupported() && owner.service.settings.isEnabled(  path, FlagKey.DEDUPE_TIMESTAMPS)) {
                final long seconds = update.timestamp / 1000L;
                if (!list.contains(seconds)) list.add(seconds);
            } else {
                list.add(update.timestamp / 1000L);
            }
        }

    }


}
