/*
 * An AdView created with a fixed 0 argument, whose null check on context runs only after the
 * superclass constructor has received it.
 */
package app.core;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

public final class BannerAdView extends AdView {
    public BannerAdView(@RecentlyNonNull Context context) {
        super(context, 0);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }
}
