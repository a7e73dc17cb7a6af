/*
 * Resolves a colour resource id to its colour value for the given context, through ContextCompat.
 */
package core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookups from resources. */
public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
