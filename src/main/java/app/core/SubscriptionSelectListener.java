package app.core;

import android.view.View;

/** A plan card tapped in the purchase dialog. */
public interface SubscriptionSelectListener {
    void onSelected(int index, View view);
}
