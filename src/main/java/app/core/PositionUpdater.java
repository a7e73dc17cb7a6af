package app.core;

import android.graphics.Rect;

public final class PositionUpdater implements LayoutListener {

    public final AnalyticsHolder host;

    public PositionUpdater(AnalyticsHolder host) {
        this.host = host;
    }

    @Override
    public final void applyRect(LayoutInfo layoutInfo) {
        // Only the top-left corner of the bounds is used. The host's position target must be a
        // MovablePositionTarget or the cast throws.
        Rect rect = layoutInfo.bounds;
        ((MovablePositionTarget) host.getPositionTarget()).updatePosition(rect.left, rect.top, false);
    }
}
