package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

import app.core.SnackbarActionClickListener;
import app.core.SnackbarManager;

/**
 * Builds a Snackbar from its parts and queues it on SnackbarManager directly; i is the duration
 * and str2 the action label.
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
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        final TypedArray a = viewGroup.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        // -1 marks an attribute the theme leaves unset; the mtrl layout is used only when both
        // colours are set.
        final int backgroundColorRes = a.getResourceId(0, -1);
        final int textColorRes = a.getResourceId(1, -1);
        // The TypedArray is recycled once both ids are read and must not be used afterwards.
        a.recycle();
        boolean hasBgColorAndTextColor = backgroundColorRes != -1 && textColorRes != -1;
        SnackbarContentLayout snackbarContentLayout =
                (SnackbarContentLayout)
                        inflater.inflate(
                                hasBgColorAndTextColor
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                viewGroup,
                                false);
        final Snackbar snackbar = new Snackbar(viewGroup, snackbarContentLayout, snackbarContentLayout);
        // SnackbarManager recognises this Snackbar as current or next only through this callback.
        final SnackbarManager.Callback managerCallback = snackbar.managerCallback;


        final TextView messageView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();

        messageView.setText(str);

        snackbar.duration = i;

        // The action is touched only when both label and listener are given; an empty label hides
        // the action and clears its listener.
        if (str2 != null && onClickListener != null) {
            TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

            if (TextUtils.isEmpty(str2)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(str2);
                actionView.setOnClickListener(new SnackbarActionClickListener(snackbar, onClickListener));
            }
        }

        if (callback != null) {
            if (snackbar.callbacks == null) {
                snackbar.callbacks = new ArrayList<>();
            }
            snackbar.callbacks.add(callback);
        }

        int duration = snackbar.getDuration();

        SnackbarManager manager = SnackbarManager.getInstance();
        // All reads and writes of the current and next records stay under manager.lock.
        synchronized (manager.lock) {
            // If this Snackbar is already showing, only its duration changes and its timeout
            // restarts; it is not shown again.
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                current.duration = duration;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                return;
            } else if (manager.isNextSnackbarLocked(managerCallback)) {
                manager.nextSnackbar.duration = duration;
            } else {
                // Else, we need to create a new record and queue it
                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, managerCallback);
            }

            // If the current Snackbar accepts a consecutive dismiss, this one waits as next;
            // otherwise the current slot is cleared and next is shown at once.
            if (manager.currentSnackbar != null
                    && manager.cancelSnackbarLocked(manager.currentSnackbar, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                // If we currently have a Snackbar, try and cancel it and wait in line

            } else {
                // Clear out the current snackbar
                manager.currentSnackbar = null;
                // Otherwise, just show it now
                manager.showNextSnackbarLocked();
            }
        }
    }
}
