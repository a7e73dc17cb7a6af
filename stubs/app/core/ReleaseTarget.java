// Stand-in for ExoPlayer's extractor media period as its tasks see it: released and prepared flags, track holders and groups, timer, event dispatcher and the release and ready callback.
package app.core;

import android.util.SparseArray;

public class ReleaseTarget {
    public boolean released;
    public boolean prepared;
    public boolean started;
    public boolean hasMedia;
    public Callback callback;
    public final SparseArray<Holder> trackHolders = new SparseArray<>();
    public final State state = new State();
    public Timer timer;
    public Dispatcher dispatcher;
    public boolean[] mediaFlags;
    public boolean[] selected;
    public long startTime;
    public TrackGroupArray trackGroups;

    public interface Callback {
        void onRelease(ReleaseTarget target);

        void onReady(ReleaseTarget target);
    }

    public interface Timer {
        long now();

        void start();
    }

    public interface Dispatcher {
        void dispatch(Event event, Object data);
    }

    public static class State {
        public boolean pending = true;
    }
}
