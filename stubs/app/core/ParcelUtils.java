// Stand-in for Play services' SafeParcelWriter (and a null check) under the names the code uses.
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelUtils {
    public static int beginObjectHeader(Parcel parcel, int unusedHeaderId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * Writes a value as a binder call's argument: a parcelable after a presence flag, a binder
     * interface as its binder; the ads stand-in types have no remote side and go as a null binder.
     */
    public static void writeValue(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
        }
    }

    public static void write(Parcel parcel, Object value) {
        writeValue(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, Object value) {
        writeValue(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            writeValue(parcel, value);
        }
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeWrapper(Parcel parcel, ObjectWrapper wrapper) {
        writeValue(parcel, wrapper);
    }

    /** Reads a parcelable written after a presence flag; null when none was written. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }
}
