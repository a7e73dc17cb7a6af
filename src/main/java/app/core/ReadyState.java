/*
 * Two-state readiness value, NOT_READY or READY, both annotated non-null.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public enum ReadyState {
    @RecentlyNonNull
    NOT_READY,
    @RecentlyNonNull
    READY
}
