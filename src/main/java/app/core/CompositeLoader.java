/*
 * Combines several SequenceLoaders into one. The combined next load position is the smallest
 * position among loaders that have not finished. Loading advances only the loaders sitting at that
 * smallest position, and repeats while any of them makes progress.
 */
package app.core;

public final class CompositeLoader implements SequenceLoader {

  public final SequenceLoader[] loaders;

  /**
   * @param loaders The {@link SequenceLoader}s to combine.
   */
  public CompositeLoader(SequenceLoader[] loaders) {
    this.loaders = loaders;
  }

  /**
   * Each pass recomputes the minimum and calls continueLoading only on loaders equal to it. For
   * example, with A at 100, B at 200 and C finished (MIN_VALUE), only A is asked to load. Once A
   * moves past 200, B is called too. The loop stops once a pass makes no progress, and the result
   * is true if any pass did.
   */
  @Override
  public boolean continueLoading(long positionUs) {
    boolean madeProgress = false;
    boolean madeProgressThisIteration;
    do {
      madeProgressThisIteration = false;
      long nextLoadPositionUs = getNextLoadPosition();
      // All loaders are finished, so there is nothing left to advance.
      if (nextLoadPositionUs == Long.MIN_VALUE) {
        break;
      }
      for (SequenceLoader loader : loaders) {
        long loaderNextLoadPositionUs = loader.getNextLoadPosition();
        // An exact match with the minimum picks out the loaders holding back the group. Several
        // loaders can match in the same pass.
        boolean isLoaderBehind = loaderNextLoadPositionUs == nextLoadPositionUs;
        if (isLoaderBehind) {
          madeProgressThisIteration |= loader.continueLoading(positionUs);
        }
      }
      madeProgress |= madeProgressThisIteration;
    } while (madeProgressThisIteration);
    return madeProgress;
  }

  /**
   * Loaders reporting MIN_VALUE are finished and are skipped. If every loader is finished, or the
   * array is empty, the MAX_VALUE seed survives and MIN_VALUE is returned.
   */
  @Override
  public long getNextLoadPosition() {
    long nextLoadPositionUs = Long.MAX_VALUE;
    for (SequenceLoader loader : loaders) {
      long loaderNextLoadPositionUs = loader.getNextLoadPosition();
      if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
        nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
      }
    }
    return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
  }
}
