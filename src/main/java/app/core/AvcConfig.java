/*
 * Parses an AVC decoder configuration record from a ParsableByteArray into start-code-prefixed
 * parameter-set NAL units plus picture dimensions. parse skips the header bytes, reads the
 * length-field size, collects every SPS and then every PPS through readNalUnit, and decodes the
 * first SPS for width, height and pixel ratio. readNalUnit advances the shared read position, so
 * the calls must follow the record's field order.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    /**
     * Each entry is the start code followed by one NAL unit payload, with SPS entries ahead of PPS
     * entries.
     */
    public final List<byte[]> initializationData;
    /**
     * Size in bytes of the length prefix on each NAL unit in sample data: 1, 2 or 4, since parse
     * rejects 3.
     */
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final int width;
    public final int height;

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    // Reads a length-prefixed NAL unit and returns it prefixed with the start code.
    public static byte[] readNalUnit(ParsableByteArray data) {
        // A 2-byte big-endian length: bytes 0x00 0x0A give 10, so the result holds
        // startCode.length + 10 bytes; the offset is taken before the skip so the copy still reads
        // the payload.
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        byte[] source = data.getData();
        byte[] startCode = NalUnitUtil.NAL_START_CODE;
        byte[] result = new byte[startCode.length + length];
        System.arraycopy(startCode, 0, result, 0, startCode.length);
        System.arraycopy(source, offset, result, startCode.length, length);
        return result;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        float pixelWidthHeightRatio;
        int width;
        int height;
        try {
            data.skipBytes(4);
            // The low two bits hold the size minus one, so bits 11 give 4 and bits 01 give 2.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            // A decoded size of 3 falls through to the IllegalStateException below.
            if (nalUnitLengthFieldLength != 3) {
                List<byte[]> initializationData = new ArrayList<>();
                // Only the low five bits carry the SPS count.
                int numSequenceParameterSets = data.readUnsignedByte() & 31;
                for (int index = 0; index < numSequenceParameterSets; index++) {
                    initializationData.add(readNalUnit(data));
                }
                int numPictureParameterSets = data.readUnsignedByte();
                for (int index = 0; index < numPictureParameterSets; index++) {
                    initializationData.add(readNalUnit(data));
                }
                // Without an SPS, width and height stay -1 and the ratio 1.0, marking them
                // unknown.
                if (numSequenceParameterSets > 0) {
                    NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsNalUnit(initializationData.get(0), nalUnitLengthFieldLength, initializationData.get(0).length);
                    width = spsData.width;
                    height = spsData.height;
                    pixelWidthHeightRatio = spsData.pixelWidthAspectRatio;
                } else {
                    pixelWidthHeightRatio = 1.0f;
                    height = -1;
                    width = -1;
                }
                return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            // Truncated input overruns the array and is rewrapped here; the IllegalStateException
            // passes through unwrapped.
            throw new ParserException("Error parsing AVC config", e);
        }
    }
}
