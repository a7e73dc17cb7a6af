/*
 * Keeps a context and a theme resource so that each call to create() makes a new AppDialog from
 * them.
 */
package app.core;

import android.content.Context;

/** Makes an AppDialog with the given theme. */
public class DialogBuilder {
    public final Context context;
    public final int theme;

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AppDialog create() {
        return new AppDialog(context, theme);
    }
}
