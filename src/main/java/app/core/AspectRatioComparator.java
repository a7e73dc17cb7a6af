package app.core;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by how close their long-to-short side ratio is to the target, closer last; of two
 * equally close sizes the larger comes last.
 */
public final class AspectRatioComparator implements Comparator<Size> {
    public final double targetRatio;

    public AspectRatioComparator(double targetRatio) {
        this.targetRatio = targetRatio;
    }

    @Override
    public int compare(Size first, Size second) {
        int byRatio = Double.compare(distance(second), distance(first));
        if (byRatio != 0) {
            return byRatio;
        }
        return Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());
    }

    private double distance(Size size) {
        double longSide = Math.max(size.getWidth(), size.getHeight());
        double shortSide = Math.max(1, Math.min(size.getWidth(), size.getHeight()));
        return Math.abs(longSide / shortSide - targetRatio);
    }
}
