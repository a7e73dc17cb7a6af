/*
 * Six singleton states, each with one INSTANCE, posted to the filter screen's play state LiveData.
 * PlayStateObserver acts only on Playing and Paused, so the other four states leave the preview as
 * it is.
 */
package core;

/** Whether the filter screen's preview plays, and where the record-over-a-song dialog stands. */
public abstract class PlayState {
    public static final class Playing extends PlayState {
        public static final Playing INSTANCE = new Playing();
    }

    public static final class Paused extends PlayState {
        public static final Paused INSTANCE = new Paused();
    }

    public static final class Idle extends PlayState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Recording extends PlayState {
        public static final Recording INSTANCE = new Recording();
    }

    public static final class Completed extends PlayState {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Stopped extends PlayState {
        public static final Stopped INSTANCE = new Stopped();
    }
}
