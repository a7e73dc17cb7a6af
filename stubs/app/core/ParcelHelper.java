// Stand-in for Play services' typed parcel reader under the name the streaming listener uses.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T> T createTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelUtils.readParcelable(parcel, creator);
    }
}
