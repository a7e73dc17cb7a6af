/*
 * Weak-keyed map from views to stored state; each entry goes once its view is garbage-collected.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewStateStore {
    public static final WeakHashMap<View, ViewStateStore> viewStates = new WeakHashMap<>();
}
