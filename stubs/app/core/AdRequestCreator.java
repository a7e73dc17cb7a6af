// Stand-in for the measurement SDK's creator of AdRequestParcel: reads back what writeToParcel writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String requestId = null, token = null, label = null;
        UserAttributeParcel format = null;
        long timestamp = 0, primaryTime = 0, secondaryTime = 0;
        boolean enabled = false;
        DataBlock primary = null, secondary = null, tertiary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: requestId = SafeParcelReader.createString(parcel, header); break;
                case 3: token = SafeParcelReader.createString(parcel, header); break;
                case 4: format = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 6: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: label = SafeParcelReader.createString(parcel, header); break;
                case 8: primary = SafeParcelReader.createParcelable(parcel, header, DataBlock.CREATOR); break;
                case 9: primaryTime = SafeParcelReader.readLong(parcel, header); break;
                case 10: secondary = SafeParcelReader.createParcelable(parcel, header, DataBlock.CREATOR); break;
                case 11: secondaryTime = SafeParcelReader.readLong(parcel, header); break;
                case 12: tertiary = SafeParcelReader.createParcelable(parcel, header, DataBlock.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestParcel(requestId, token, format, timestamp, enabled, label, primary, primaryTime,
                secondary, secondaryTime, tertiary);
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
