/*
 * Rebuilds ParcelableItem objects from a Parcel and makes typed arrays of them for Android's
 * Parcelable machinery.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelableItem(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableItem[size];
  }
}
