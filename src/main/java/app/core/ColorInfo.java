/*
 * Holds three integer color attributes and an optional byte array of HDR static info, and carries
 * them across processes as a Parcelable. Equality and hashing compare the array by content, and
 * the hash is computed once and kept in cachedHashCode. writeToParcel and the Parcel constructor
 * share one wire format (three ints, a presence flag, then the array only when the flag is 1), so
 * both must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {

    public final int colorSpace;
    public final int colorTransfer;
    public final int colorRange;
    /**
     * May be null; equals, hashCode, toString and the parcel code all accept that.
     */
    public final byte[] hdrStaticInfo;

    // Lazily initialized.
    public int cachedHashCode;

    public ColorInfo(int colorSpace, int colorTransfer, int colorRange, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorTransfer = colorTransfer;
        this.colorRange = colorRange;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof, so null or any other type is never
        // equal.
        if (obj == null || ColorInfo.class != obj.getClass()) {
            return false;
        }
        ColorInfo other = (ColorInfo) obj;
        return colorSpace == other.colorSpace
                && colorTransfer == other.colorTransfer
                && colorRange == other.colorRange
                && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
    }

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            int result = 17;
            result = 31 * result + colorSpace;
            result = 31 * result + colorTransfer;
            result = 31 * result + colorRange;
            // Arrays.hashCode returns 0 for null and otherwise hashes by content, matching the
            // Arrays.equals check in equals.
            result = 31 * result + Arrays.hashCode(hdrStaticInfo);
            cachedHashCode = result;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        return "ColorInfo("
                + colorSpace
                + ", "
                + colorTransfer
                + ", "
                + colorRange
                + ", "
                + (hdrStaticInfo != null)
                + ")";
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorSpace);
        dest.writeInt(colorTransfer);
        dest.writeInt(colorRange);
        boolean hasHdrStaticInfo = hdrStaticInfo != null;
        // The flag lets the reader tell a null array from a present one.
        dest.writeInt(hasHdrStaticInfo ? 1 : 0);
        if (hasHdrStaticInfo) {
            dest.writeByteArray(hdrStaticInfo);
        }
    }

    public static final Parcelable.Creator<ColorInfo> CREATOR =
            new Parcelable.Creator<ColorInfo>() {
                @Override
                public ColorInfo createFromParcel(Parcel in) {
                    return new ColorInfo(in);
                }

                @Override
                public ColorInfo[] newArray(int size) {
                    return new ColorInfo[size];
                }
            };

    public ColorInfo(Parcel in) {
        colorSpace = in.readInt();
        colorTransfer = in.readInt();
        colorRange = in.readInt();
        // Reads in exactly the order writeToParcel wrote; a change on either side must be mirrored
        // on the other.
        boolean hasHdrStaticInfo = in.readInt() != 0;
        hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
    }

}
