// Stand-in for ExoPlayer's NalUnitUtil start code under the names the code uses.
package app.core;

public final class NalUnitUtil {
    public static final byte[] startCode = com.google.android.exoplayer2.util.NalUnitUtil.NAL_START_CODE;
}
