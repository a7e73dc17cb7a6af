/*
 * Parcels version, label, description and sequence values in the SafeParcelable field layout,
 * using ids 1 to 5. The integer fields are written inline, each as a header word and then the
 * value, while the strings go through Preconditions.writeString.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableInfoCreator();
    public final String description;
    public final String label;
    public final int majorVersion;
    public final int minorVersion;
    public final int sequence;

    /**
     * Parameter order differs from the parcel field ids: sequence is the third argument but is
     * written last, as field 5.
     */
    public ParcelableInfo(int majorVersion, int minorVersion, int sequence, String label, String description) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.label = label;
        this.description = description;
        this.sequence = sequence;
    }

    public ParcelableInfo(SequenceInfo info, String label, String description) {
        // Fixes both versions at 1 and takes the sequence number from info.
        this(1, 1, info.sequence, label, description);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = Preconditions.beginObjectHeader(parcel, 20293);
        int value = this.majorVersion;
        // Inline int field headers: (size 4 << 16) | field id.
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.minorVersion;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        Preconditions.writeString(parcel, 3, this.label, false);
        Preconditions.writeString(parcel, 4, this.description, false);
        value = this.sequence;
        // (4 << 16) | 5 = 262144 + 5 = 262149, the header for field 5.
        parcel.writeInt(262149);
        parcel.writeInt(value);
        Preconditions.finishObjectHeader(parcel, header);
    }
}
