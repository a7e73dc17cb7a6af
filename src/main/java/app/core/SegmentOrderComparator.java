/*
 * Orders segments by ascending index. A shared singleton is exposed because the comparator holds
 * no state.
 */
package app.core;

import java.util.Comparator;

public final class SegmentOrderComparator implements Comparator {


  public static final SegmentOrderComparator INSTANCE = new SegmentOrderComparator();

  @Override
  public final int compare(Object first, Object second) {
    // Raw Comparator, so passing anything other than a Segment throws ClassCastException.
    SegmentList.Segment segment = (SegmentList.Segment) first;
    SegmentList.Segment segment2 = (SegmentList.Segment) second;
    return segment.index - segment2.index;
  }
}
