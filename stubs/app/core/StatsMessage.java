// Stand-in for the SDK's generated stats message: index, fresh flag, saved and current track.
package app.core;

public class StatsMessage {
    public int index;
    public boolean fresh;
    public TrackMessage meta;
    public TrackMessage current;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new StatsMessage());
    }

    public static void setIndex(StatsMessage message, int index) {
        message.index = index;
    }

    public static void setFresh(StatsMessage message, boolean fresh) {
        message.fresh = fresh;
    }

    public static void setMeta(StatsMessage message, TrackMessage meta) {
        message.meta = meta;
    }

    public static void setCurrent(StatsMessage message, TrackMessage current) {
        message.current = current;
    }
}
