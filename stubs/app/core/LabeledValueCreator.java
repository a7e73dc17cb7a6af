// Stand-in for the ads SDK's creator of LabeledValue: reads back what writeToParcel writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledValueCreator implements Parcelable.Creator<LabeledValue> {
    @Override
    public LabeledValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: label = SafeParcelReader.createString(parcel, header); break;
                case 2: value = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledValue(label, value);
    }

    @Override
    public LabeledValue[] newArray(int size) {
        return new LabeledValue[size];
    }
}
