// Stand-in for ExoPlayer's Util.SDK_INT under the name the code uses.
package app.core;

import com.google.android.exoplayer2.util.Util;

public final class PlatformUtil {
    public static final int SDK_INT = Util.SDK_INT;
}
