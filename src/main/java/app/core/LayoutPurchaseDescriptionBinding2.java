/*
 * Abstract base that only forwards the binding component, the root view and the count of observed
 * fields to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding of the layout_purchase_description layout. */
public abstract class LayoutPurchaseDescriptionBinding2 extends ViewDataBinding {
    public LayoutPurchaseDescriptionBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
