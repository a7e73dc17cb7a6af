package core;

/** Whether the filter screen's preview plays. */
public abstract class PlayState {
    public static final class Playing extends PlayState {
        public static final Playing INSTANCE = new Playing();
    }

    public static final class Paused extends PlayState {
        public static final Paused INSTANCE = new Paused();
    }
}
