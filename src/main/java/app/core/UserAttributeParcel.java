/*
 * Parcelable user attribute holding a name, a timestamp, long, double and string value slots, and
 * an extra string. Constructors fill the slots from typed input, writeToParcel serializes the
 * fields as numbered entries, and getValue returns the first slot that is set.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeParcelCreator();

    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String extra;

    public UserAttributeParcel(EventRecord eventRecord) {
        // Delegates to the name/timestamp/value/extra constructor, so the record's params must be
        // a Long, String, Double or null.
        this(eventRecord.name, eventRecord.timestamp, eventRecord.params, eventRecord.origin);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so that finishObjectHeader can close the object after all
        // entries are written.
        int position = ParcelUtils.beginObjectHeader(parcel, 20293);
        int type = this.type;
        parcel.writeInt(262145);
        parcel.writeInt(type);
        ParcelUtils.writeString(parcel, 2, this.name, false);
        long timestamp = this.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        // The long and double entries are written only when set, so a missing value is simply
        // absent from the parcel.
        if (this.longValue != null) {
            parcel.writeInt(524292);
            parcel.writeLong(this.longValue);
        }
        ParcelUtils.writeString(parcel, 6, this.stringValue, false);
        ParcelUtils.writeString(parcel, 7, this.extra, false);
        if (this.doubleValue != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(this.doubleValue);
        }
        ParcelUtils.finishObjectHeader(parcel, position);
    }

    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String extra, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For type 1 the value arrives as a Float and is widened to double, so 1.5f becomes 1.5.
        // Other types take the Double argument as it is.
        if (type == 1) {
            this.doubleValue = floatValue != null ? floatValue.doubleValue() : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.extra = extra;
    }

    /**
     * Checks long, then double, then string, and returns null when all three are null.
     */
    public final Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        return this.stringValue != null ? this.stringValue : null;
    }

    /**
     * Always sets type 2, and the value's runtime class picks the slot. For example, 5L sets
     * longValue to 5 and leaves the other slots null.
     */
    public UserAttributeParcel(String name, long timestamp, Object value, String extra) {
        ParcelUtils.checkNotNull(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.extra = extra;
        if (value != null) {
            if (value instanceof Long) {
                this.longValue = (Long) value;
                this.doubleValue = null;
                this.stringValue = null;
            } else if (value instanceof String) {
                this.longValue = null;
                this.doubleValue = null;
                this.stringValue = (String) value;
            } else {
                // Any other type, such as an Integer 5, throws IllegalArgumentException.
                if (!(value instanceof Double)) {
                    throw new IllegalArgumentException("User attribute given of un-supported type");
                }
                this.longValue = null;
                this.doubleValue = (Double) value;
                this.stringValue = null;
            }
        } else {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        }
    }
}
