/*
 * Data binding for a purchase dialog layout made of a content root and an inner purchase layout,
 * with three included child bindings: description, list and bottom button panel. The public
 * constructor has mapBindings locate seven views by slot, and the private constructor casts them
 * and registers the children. A dirty-flag field, guarded by synchronizing on the binding, drives
 * rebinding. invalidateAll marks this binding and each child dirty and requests a rebind;
 * executeBindings clears the flags and runs each child's bindings, and hasPendingBindings reports
 * true if this binding or any child is still dirty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.xssmusic.audio.video.mixer.R;

public class PurchaseDialogBinding extends BaseBinding {

    /**
     * Sized 7 to match the seven binding slots, 0 to 6, filled by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending before its first execution.
     */
    public long mDirtyFlags = -1L;
    public final CustomConstraintLayout contentLayout;
    public final ConstraintLayout purchaseLayout;

    static {
        // The root, slot 0, includes the bottom button layout, whose binding lands in slot 4.
        INCLUDES.setIncludes(0, new String[]{"view_purchase_bottom"}, new int[]{4}, new int[]{R.layout.view_purchase_bottom});
        // The purchase layout, slot 1, includes the description binding in slot 2 and the list
        // binding in slot 3.
        INCLUDES.setIncludes(1, new String[]{"layout_purchase_description", "layout_purchase_list"}, new int[]{2, 3}, new int[]{R.layout.layout_purchase_description, R.layout.layout_purchase_list});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by include: the close button in slot 5 and the guideline
        // in slot 6.
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    public PurchaseDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    // receives the views found by mapBindings, indexed as in INCLUDES and sViewsWithIds
    private PurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Guideline) bindings[6], (MaterialButton) bindings[5], (ButtonPanelBinding) bindings[4],
                (LayoutPurchaseDescriptionBinding2) bindings[2], (ProgressListBinding) bindings[3]);
        this.contentLayout = (CustomConstraintLayout) bindings[0];
        // Clears the view's tag once the view has been mapped.
        this.contentLayout.setTag(null);
        this.purchaseLayout = (ConstraintLayout) bindings[1];
        this.purchaseLayout.setTag(null);
        // Registers each included binding as a child of this one so that it follows this binding's
        // lifecycle.
        setContainedBinding(this.buttonPanel);
        setContainedBinding(this.descriptionBinding);
        setContainedBinding(this.listBinding);
        // Storing the binding under the root's dataBinding tag lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.descriptionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.buttonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        this.descriptionBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.buttonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change made during
            // execution marks the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.descriptionBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.buttonPanel);
    }
}
