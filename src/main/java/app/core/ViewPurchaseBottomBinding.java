package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the view_purchase_bottom layout; it binds no views yet. */
public class ViewPurchaseBottomBinding extends ButtonPanelBinding {
    public ViewPurchaseBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null, null);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }
}
