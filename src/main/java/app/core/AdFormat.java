package app.core;

import androidx.annotation.RecentlyNonNull;

// Entries take the kind of ad placement used to display an ad.
public enum AdFormat {
    // Banner ad.
    @RecentlyNonNull
    BANNER,
    // Interstitial ad.
    @RecentlyNonNull
    INTERSTITIAL,
    // Rewarded ad.
    @RecentlyNonNull
    REWARDED,
    // Interstitial-style rewarded ad.
    @RecentlyNonNull
    REWARDED_INTERSTITIAL,
    // Native ad.
    @RecentlyNonNull
    NATIVE
}
