// Stand-in for the SDK's generated track message: key sets and timestamps.
package app.core;

import java.util.List;

public class TrackMessage {
    public List<Long> enabledKeys;
    public List<Long> disabledKeys;
    public List<KeyedValue> lastTimestamps;
    public List<KeyedList> timestampLists;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new TrackMessage());
    }

    public static void setEnabledKeys(TrackMessage message, List<Long> keys) {
        message.enabledKeys = keys;
    }

    public static void setDisabledKeys(TrackMessage message, List<Long> keys) {
        message.disabledKeys = keys;
    }

    public static void setLastTimestamps(TrackMessage message, List<KeyedValue> values) {
        message.lastTimestamps = values;
    }

    public static void setTimestampLists(TrackMessage message, List<KeyedList> lists) {
        message.timestampLists = lists;
    }
}
