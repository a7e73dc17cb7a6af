// Stand-in for the SDK's event type: an ads callback event or error (a parcelable code), or a media period's prepared event (its start time).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class Event implements Parcelable {
    public static final Event NONE = new Event();

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel parcel) {
            Event event = new Event();
            event.code = parcel.readInt();
            return event;
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public int code;
    public long timeMs;

    public Event() {
    }

    public Event(long timeMs) {
        this.timeMs = timeMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
    }
}
