package app.core;

/** What the filter screen's player has reached. */
public abstract class PlayerState {
    public static final class Completed extends PlayerState {
        public static final Completed INSTANCE = new Completed();
    }
}
