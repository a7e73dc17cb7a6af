package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

/**
 * Shows or hides the two indicator views as a NestedScrollView scrolls.
 */
public class ScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final View firstView;
    public final View secondView;

    public ScrollListener(AlertController alertController, View view, View view2) {
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // keeps the scroll indicators in sync with the scroll position
        AlertController.manageScrollIndicators(v, this.firstView, this.secondView);
    }
}
