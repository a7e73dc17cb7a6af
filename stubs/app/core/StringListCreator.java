// Stand-in for the ads SDK's creator of StringListParcel: reads back what writeToParcel writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class StringListCreator implements Parcelable.Creator<StringListParcel> {
    @Override
    public StringListParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        List<String> names = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 3: names = SafeParcelReader.createStringList(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListParcel(enabled, names);
    }

    @Override
    public StringListParcel[] newArray(int size) {
        return new StringListParcel[size];
    }
}
