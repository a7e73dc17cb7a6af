package app.core;

import android.view.View;

/** Clicks on the rows of a list. */
public interface SubscriptionListener2 {
    default void onItemClick(int position, View view) {
    }

    default void onSubscribeClick(int position, View view) {
    }
}
