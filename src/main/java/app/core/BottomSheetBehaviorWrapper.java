/*
 * Wraps a Material BottomSheetBehavior in the BehaviorWrapper interface and exposes it through a
 * public final field.
 */
package app.core;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetBehaviorWrapper implements BehaviorWrapper {
    public final BottomSheetBehavior behavior;

    public BottomSheetBehaviorWrapper(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
