// Stand-in for the ads SDK's creator of ParcelableInfo: reads back what writeToParcel writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableInfoCreator implements Parcelable.Creator<ParcelableInfo> {
    @Override
    public ParcelableInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        String label = null;
        String description = null;
        int sequence = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: major = SafeParcelReader.readInt(parcel, header); break;
                case 2: minor = SafeParcelReader.readInt(parcel, header); break;
                case 3: label = SafeParcelReader.createString(parcel, header); break;
                case 4: description = SafeParcelReader.createString(parcel, header); break;
                case 5: sequence = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableInfo(major, minor, sequence, label, description);
    }

    @Override
    public ParcelableInfo[] newArray(int size) {
        return new ParcelableInfo[size];
    }
}
