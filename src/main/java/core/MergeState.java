/*
 * Two singleton states, Idle and Merging, each with one INSTANCE; code tells them apart with
 * instanceof.
 */
package core;

/** Where the filter screen's export stands. */
public abstract class MergeState {
    public static final class Idle extends MergeState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Merging extends MergeState {
        public static final Merging INSTANCE = new Merging();
    }
}
