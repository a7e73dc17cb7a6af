package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the dialog_purchase layout in portrait; it holds the same views as the landscape one. */
public class DialogPurchaseBinding extends PurchaseDialogBinding {
    public DialogPurchaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
