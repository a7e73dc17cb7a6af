/*
 * Builds the binding for a bottom panel of two buttons and a divider. mapBindings finds the views
 * whose ids are listed in sViewsWithIds and puts each at its mapped index in a four-slot array.
 * The private constructor casts slots 1 to 3 for ButtonPanelBinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

/** Binding of the view_purchase_bottom layout: its two buttons and the divider between them. */
public class ViewPurchaseBottomBinding extends ButtonPanelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
    }

    public ViewPurchaseBottomBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewPurchaseBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (View) bindings[3]);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
    }
}
