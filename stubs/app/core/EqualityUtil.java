// Stand-in for Glide's Util.bothNullOrEqual under the name the code uses.
package app.core;

import com.bumptech.glide.util.Util;

public final class EqualityUtil {
    public static boolean bothNullOrEqual(Object first, Object second) {
        return Util.bothNullOrEqual(first, second);
    }
}
