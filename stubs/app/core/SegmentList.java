// Stand-in for the SDK's segment list: segments with an index and a priority.
package app.core;

public class SegmentList {
    public static int sortOrder;

    public static class Segment {
        public int index;
        public float priority;
    }
}
