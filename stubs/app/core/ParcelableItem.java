// Stand-in for the SDK's parcelable item: keeps the parcel it was read from.
package app.core;

import android.os.Parcel;

public class ParcelableItem {
    public final Parcel parcel;

    public ParcelableItem(Parcel parcel) {
        this.parcel = parcel;
    }
}
