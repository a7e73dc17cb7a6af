// Stand-in for AppCompat's ContextThemeWrapper under the name the code uses.
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
