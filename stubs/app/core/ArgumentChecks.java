// Stand-in for Play services' Preconditions.checkNotEmpty under the names the code uses.
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ArgumentChecks {
    public static String requireNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
