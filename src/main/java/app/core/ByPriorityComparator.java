/*
 * Orders SegmentList segments by ascending priority through one shared, stateless instance; both
 * arguments must be Segment objects, or the casts throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

public final class ByPriorityComparator implements Comparator {

    public static final ByPriorityComparator INSTANCE = new ByPriorityComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        SegmentList.Segment segment1 = (SegmentList.Segment) o1;
        SegmentList.Segment segment2 = (SegmentList.Segment) o2;
        int sortOrder = SegmentList.sortOrder;
        // Float.compare gives a total order: NaN sorts after every number, and -0.0 sorts before
        // 0.0.
        return Float.compare(segment1.priority, segment2.priority);
    }
}
