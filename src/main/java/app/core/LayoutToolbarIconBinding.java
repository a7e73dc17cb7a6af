/*
 * Binds the toolbar header: mapBindings walks the root and fills a four-slot array using the
 * id-to-slot table, then the private constructor casts slots 1 to 3 into the base binding's two
 * buttons and icon.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

/** Binding of the layout_toolbar_icon header: its icon and its next and close buttons. */
public class LayoutToolbarIconBinding extends DialogActionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btNext, 1);
        sViewsWithIds.put(R.id.btClose, 2);
        sViewsWithIds.put(R.id.btScreenIcon, 3);
    }

    public LayoutToolbarIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutToolbarIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (ImageView) bindings[3]);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
    }
}
