/*
 * Parcels a label and an integer in the SafeParcelable field layout, with the label as field 1 and
 * the value as field 2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LabeledValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledValue> CREATOR = new LabeledValueCreator();
    public final String label;
    public final int value;

    public LabeledValue(String label, int value) {
        // A null label is stored as an empty string, so label is never null when it is written to
        // a parcel.
        this.label = label == null ? "" : label;
        this.value = value;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader at the end so the
        // object's total size can be recorded.
        int header = Preconditions.beginObjectHeader(parcel, 20293);
        Preconditions.writeString(parcel, 1, this.label, false);
        int value = this.value;
        // Inline int field header: id 2, size 4.
        parcel.writeInt(262146);
        parcel.writeInt(value);
        Preconditions.finishObjectHeader(parcel, header);
    }
}
