/*
 * Holds the views of the purchase dialog's layout that a generated subclass passes in: a
 * guideline, the close button, and three included bindings for the button panel, the description
 * and the list. The constructor only stores these references. The superclass does the binding
 * itself with the given component and local field count.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** Base binding of the purchase dialog: its included panels, close button and guideline. */
public abstract class BaseBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final MaterialButton ivClose;
    public final ButtonPanelBinding buttonPanel;
    public final LayoutPurchaseDescriptionBinding2 descriptionBinding;
    public final ProgressListBinding listBinding;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline,
            MaterialButton ivClose, ButtonPanelBinding buttonPanel, LayoutPurchaseDescriptionBinding2 descriptionBinding,
            ProgressListBinding listBinding) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.buttonPanel = buttonPanel;
        this.descriptionBinding = descriptionBinding;
        this.listBinding = listBinding;
    }
}
