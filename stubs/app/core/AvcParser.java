// Stand-in for ExoPlayer's SPS parsing (NalUnitUtil.parseSpsNalUnit) under the names the code uses.
package app.core;

import com.google.android.exoplayer2.util.NalUnitUtil;

public final class AvcParser {

    public static SpsData parseSpsNalUnit(byte[] data, int offset, int limit) {
        NalUnitUtil.SpsData sps = NalUnitUtil.parseSpsNalUnit(data, offset, limit);
        SpsData result = new SpsData();
        result.width = sps.width;
        result.height = sps.height;
        result.pixelWidthHeightRatio = sps.pixelWidthAspectRatio;
        return result;
    }

    public static final class SpsData {
        public int width;
        public int height;
        public float pixelWidthHeightRatio;
    }
}
