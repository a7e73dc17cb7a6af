// Stand-in for the ads SDK's UI helper: dp to pixels.
package app.core;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class MainThreadHandler {
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
