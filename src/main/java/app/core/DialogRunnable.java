package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

/**
 * Posted to run later, so the controller's scroll view is read when it runs, not when this is
 * built.
 */
public class DialogRunnable implements Runnable {
    public final AlertController controller;
    public final View firstView;
    public final View secondView;

    public DialogRunnable(AlertController alertController, View view, View view2) {
        this.controller = alertController;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public void run() {
        // Updates the two indicator views against the controller's current scroll view.
        AlertController.manageScrollIndicators(this.controller.mScrollView, this.firstView, this.secondView);
    }
}
