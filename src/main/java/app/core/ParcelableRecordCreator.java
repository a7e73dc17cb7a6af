/*
 * Rebuilds a ParcelableRecord from a SafeParcel-encoded parcel and creates typed arrays of it.
 * Fields arrive as id-tagged entries in any order. Each known id fills one local, unknown ids are
 * skipped, and absent fields keep their defaults of 0 or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField7 = 0;
        int intField6 = 0;
        int intField4 = 0;
        int intField3 = 0;
        String stringField5 = null;
        int intField2 = 0;
        int intField1 = 0;
        // Reads the object header and gets the end position of this object's data, which bounds
        // the loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each entry starts with a header int; the reader calls below take it to learn the
            // field's size.
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids keeps parcels that carry extra fields readable.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails when the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order differs from id order: the string from id 5 goes between ids 4 and 6,
        // ahead of the ints from 6 and 7.
        return new ParcelableRecord(intField1, intField2, intField3, intField4, stringField5, intField6, intField7);
    }

    @Override
    public final Object[] newArray(int i) {
        // An array of length i whose elements start as null.
        return new ParcelableRecord[i];
    }
}
