// Stand-in for the measurement SDK's event block carried by a conditional property request: a parcelable with no content.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class DataBlock extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataBlock> CREATOR = new Parcelable.Creator<DataBlock>() {
        @Override
        public DataBlock createFromParcel(Parcel parcel) {
            return new DataBlock();
        }

        @Override
        public DataBlock[] newArray(int size) {
            return new DataBlock[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
