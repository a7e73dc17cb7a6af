/*
 * Snapshot of a view for a listener: a ViewReference to the view, its class's canonical name and a
 * tag.
 */
package app.core;

import android.view.View;

public final class ViewInfo {
    public final ViewReference viewHelper;
    public final String viewClassName;
    public final ViewListener listener;
    public final String tag;

    public ViewInfo(View view, ViewListener listener, String tag) {
        this.viewHelper = new ViewReference(view);
        // getCanonicalName returns null for anonymous or local view classes.
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
        this.tag = tag;
    }
}
