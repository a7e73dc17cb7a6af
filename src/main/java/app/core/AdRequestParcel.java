/*
 * Holds the fields of an ad request and writes them into a Parcel as a safe-parcel object, each
 * field tagged with an id from 2 to 12 in declaration order. A copy can be made from another
 * instance; it copies references, so the UserAttributeParcel and DataBlock objects are shared with
 * the source.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestCreator();
    public String requestId;
    public String token;
    public UserAttributeParcel format;
    public long timestamp;
    public boolean enabled;
    public String label;
    public DataBlock primaryData;
    public long primaryTime;
    public DataBlock secondaryData;
    public long secondaryTime;
    public DataBlock tertiaryData;

    /**
     * Shallow copy: the same field values go to the full constructor, so later changes inside a
     * shared DataBlock show in both instances.
     */
    public AdRequestParcel(AdRequestParcel adRequestParcel) {
        this(adRequestParcel.requestId, adRequestParcel.token, adRequestParcel.format, adRequestParcel.timestamp, adRequestParcel.enabled, adRequestParcel.label, adRequestParcel.primaryData, adRequestParcel.primaryTime, adRequestParcel.secondaryData, adRequestParcel.secondaryTime, adRequestParcel.tertiaryData);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // All field writes must stay between this call and finishObjectHeader, which gets back the
        // value returned here.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.requestId, false);
        ParcelWriter.writeString(dest, 3, this.token, false);
        ParcelWriter.writeParcelable(dest, 4, this.format, flags, false);
        // Each inline header packs the value size into the high 16 bits and the field id into the low 16 bits.
        long timestamp = this.timestamp;
        // Worked example: 524293 is 8 * 65536 + 5, an 8-byte long with field id 5; the same
        // pattern gives ids 9 and 11 for the two other longs below.
        dest.writeInt(524293);
        dest.writeLong(timestamp);
        int enabledValue = this.enabled ? 1 : 0;
        // 262150 is 4 * 65536 + 6: the boolean goes out as a 4-byte int, 1 for true and 0 for
        // false, under field id 6.
        dest.writeInt(262150);
        dest.writeInt(enabledValue);
        ParcelWriter.writeString(dest, 7, this.label, false);
        ParcelWriter.writeParcelable(dest, 8, this.primaryData, flags, false);
        long primaryTime = this.primaryTime;
        dest.writeInt(524297);
        dest.writeLong(primaryTime);
        ParcelWriter.writeParcelable(dest, 10, this.secondaryData, flags, false);
        long secondaryTime = this.secondaryTime;
        dest.writeInt(524299);
        dest.writeLong(secondaryTime);
        ParcelWriter.writeParcelable(dest, 12, this.tertiaryData, flags, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public AdRequestParcel(String requestId, String token, UserAttributeParcel format, long timestamp, boolean enabled, String label, DataBlock primaryData, long primaryTime, DataBlock secondaryData, long secondaryTime, DataBlock tertiaryData) {
        this.requestId = requestId;
        this.token = token;
        this.format = format;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.label = label;
        this.primaryData = primaryData;
        this.primaryTime = primaryTime;
        this.secondaryData = secondaryData;
        this.secondaryTime = secondaryTime;
        this.tertiaryData = tertiaryData;
    }
}
