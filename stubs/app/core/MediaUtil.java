// Stand-in for ExoPlayer's former Util.toLowerInvariant under the name the code uses.
package app.core;

import java.util.Locale;

public final class MediaUtil {
    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }
}
