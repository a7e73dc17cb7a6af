// Stand-in for Play services' Preconditions.checkNotEmpty under the name the code uses.
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class SdkUtils {
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
