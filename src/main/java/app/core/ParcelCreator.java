/*
 * Rebuilds a ParcelRecord from a SafeParcel-encoded parcel. It reads tagged fields up to the
 * object's end offset, then checks that the read position lands exactly on that end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<ParcelRecord> {
  @Override
  public final ParcelRecord createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String text = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    int firstValue = 0;
    int secondValue = 0;
    // Fields may arrive in any order, and any field that is absent keeps the default set above.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of each header hold the field id. Ids 2 to 6 map to record fields, and any
      // other id is skipped using the size encoded in its header.
      switch ((char) header) {
        case 2:
          text = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          firstValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          secondValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 5:
          firstFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          secondFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelRecord(text, firstValue, secondValue, firstFlag, secondFlag);
  }

  @Override
  public final ParcelRecord[] newArray(int size) {
    return new ParcelRecord[size];
  }
}
