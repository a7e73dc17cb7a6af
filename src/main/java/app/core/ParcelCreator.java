package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelRecord> {
  @Override
  public final ParcelRecord createFromParcel(Parcel parcel) {
    // end is the parcel position where this object's data stops. Fields are read until that
    // position is reached.
    int end = ParcelReader.readHeader(parcel);
    // A field that is absent keeps its default: null text, 0 values and false flags.
    String text = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    int firstValue = 0;
    int secondValue = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id. Unknown ids are skipped
      // rather than failing the read.
      switch ((char) header) {
        case 2:
          text = ParcelReader.readStringField(parcel, header);
          break;
        case 3:
          firstValue = ParcelReader.readIntField(parcel, header);
          break;
        case 4:
          secondValue = ParcelReader.readIntField(parcel, header);
          break;
        case 5:
          firstFlag = ParcelReader.readBooleanField(parcel, header);
          break;
        case 6:
          secondFlag = ParcelReader.readBooleanField(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.validateEnd(parcel, end);
    return new ParcelRecord(text, firstValue, secondValue, firstFlag, secondFlag);
  }

  @Override
  public final ParcelRecord[] newArray(int size) {
    return new ParcelRecord[size];
  }
}
