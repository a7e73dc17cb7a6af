// Stand-in for ExoPlayer's Util.SDK_INT under the name the code uses.
package app.core;

import com.google.android.exoplayer2.util.Util;

public final class PlatformInfo {
    public static final int sdkVersion = Util.SDK_INT;
}
