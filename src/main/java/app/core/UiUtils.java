/*
 * Shows text over an activity as a short Toast; the class cannot be instantiated.
 */
package app.core;

import android.app.Activity;
import android.widget.Toast;

/** Short messages on screen. */
public final class UiUtils {
    private UiUtils() {
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
