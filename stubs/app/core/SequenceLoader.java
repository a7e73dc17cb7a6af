// Stand-in for ExoPlayer's SequenceableLoader, as far as the code calls it.
package app.core;

public interface SequenceLoader {
    boolean continueLoading(long positionUs);

    long getNextLoadPosition();
}
