// Stand-in for Play services' SafeParcelWriter, null check and error log, and ExoPlayer's MIME type checks, under the name the SDK classes use.
package app.core;

import android.os.Parcel;
import android.util.Log;

import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class Preconditions {
    public static int beginObjectHeader(Parcel parcel, int unusedHeaderId) {
        // The id argument is ignored; SafeParcelWriter.beginObjectHeader takes no id and writes
        // its own object header.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, values, writeNull);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void checkArgument(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition);
    }

    public static boolean isAudio(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }

    public static boolean isVideo(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }
}
