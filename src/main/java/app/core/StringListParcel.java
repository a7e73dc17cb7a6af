/*
 * Safe-parcelable carrier for an enabled flag and a list of names. writeToParcel opens an object
 * header, writes the flag as field 2 and the names as field 3, then closes the header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class StringListParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListCreator();
  public final boolean enabled;
  public final List<String> names;

  public StringListParcel(boolean enabled, List<String> names) {
    this.enabled = enabled;
    this.names = names;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = Preconditions.beginObjectHeader(parcel, 20293);
    // The boolean is written as an int, 1 for true and 0 for false.
    int enabled = this.enabled ? 1 : 0;
    // header of field 2 with a size of four bytes
    parcel.writeInt(262146);
    parcel.writeInt(enabled);
    Preconditions.writeStringList(parcel, 3, this.names, false);
    // Closing the header records the object's total size, so it must follow every field write.
    Preconditions.finishObjectHeader(parcel, header);
  }
}
