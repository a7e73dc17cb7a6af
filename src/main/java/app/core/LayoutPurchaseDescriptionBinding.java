package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the layout_purchase_description layout; it binds no views yet. */
public class LayoutPurchaseDescriptionBinding extends LayoutPurchaseDescriptionBinding2 {
    public LayoutPurchaseDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
