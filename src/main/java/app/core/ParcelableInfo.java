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
     * Argument order is major, minor, sequence, label, description. Sequence is third here but is
     * written as field 5.
     */
    public ParcelableInfo(int i, int i2, int i3, String str, String str2) {
        this.majorVersion = i;
        this.minorVersion = i2;
        this.label = str;
        this.description = str2;
        this.sequence = i3;
    }

    public ParcelableInfo(SequenceInfo info, String str, String str2) {
        // Both versions are fixed at 1; only the sequence comes from info.
        this(1, 1, info.sequence, str, str2);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int header = Preconditions.beginObjectHeader(parcel, 20293);
        int i2 = this.majorVersion;
        // Inline int field headers: (size 4 << 16) | field id.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        i2 = this.minorVersion;
        // 262146 = 262144 + 2, a size of 4 for field 2.
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        Preconditions.writeString(parcel, 3, this.label, false);
        Preconditions.writeString(parcel, 4, this.description, false);
        i2 = this.sequence;
        // 262149 = 262144 + 5. Field ids run 1 to 5 in write order.
        parcel.writeInt(262149);
        parcel.writeInt(i2);
        Preconditions.finishObjectHeader(parcel, header);
    }
}
