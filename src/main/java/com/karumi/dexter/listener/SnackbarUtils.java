package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Builds a Snackbar on the nearest suitable parent and shows it; i is the duration and str2 the
 * action label.
 */
public class SnackbarUtils {
    public static void show(View view, String str, int i, String str2, View.OnClickListener onClickListener,
            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {

        ViewGroup viewGroup = null;
        View findSuitableParent = view;
        // Walks up to the root. A CoordinatorLayout or the android.R.id.content FrameLayout ends
        // the search, while any other FrameLayout is only a fallback that a later FrameLayout
        // replaces.
        do {
            if (findSuitableParent instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                viewGroup = (ViewGroup) findSuitableParent;
                break;
            } else if (findSuitableParent instanceof FrameLayout) {
                if (findSuitableParent.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    viewGroup = (ViewGroup) findSuitableParent;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    viewGroup = (ViewGroup) findSuitableParent;
                }
            }

            if (findSuitableParent != null) {
                final ViewParent parent = findSuitableParent.getParent();
                findSuitableParent = parent instanceof View ? (View) parent : null;
            }
        } while (findSuitableParent != null);

        // Reached only when neither view nor any ancestor is a CoordinatorLayout or FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide a valid view.");
        }
        final Snackbar snackbar = Snackbar.make(viewGroup, str, i);

        // The action is touched only when both label and listener are given; an empty label hides
        // the action and clears its listener.
        if (str2 != null && onClickListener != null) {
            snackbar.setAction(str2, onClickListener);
        }

        if (callback != null) {
            snackbar.addCallback(callback);
        }

        // If this Snackbar is already showing, only its duration changes and its timeout
        // restarts; it is not shown again.
        snackbar.show();
    }
}
